package edu.valdavel.cs3212.LightsOut.Listeners;

import edu.valdavel.cs3212.LightsOut.GUI.LightButton;
import edu.valdavel.cs3212.LightsOut.GameController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Create a new listener for light buttons.
 * This listener manages communication between the light buttons and the Game Controller.
 */
public class LightButtonListener implements ActionListener {

	/**
	 * Never null after construction, because the constructor rejects null.
	 */
	private GameController gc;

	/**
	 * Creates a new instance of the <code>LightButtonListener</code> bean.
	 * 
	 * Precondition  _gc must be non-null
	 * Postcondition new instance of LightButtonListener created
	 * 
	 * @param _gc
	 *            Instance of a Game Controller
	 * @throws IllegalArgumentException
	 *             Raises exception if _gc is null
	 */
	public LightButtonListener(GameController _gc)
			throws IllegalArgumentException {
		if (_gc == null) {
			throw new IllegalArgumentException(
					"LightButtonListener(GameController) - A valid non-null Game Controller must be given as a parameter.");
		}
		this.gc = _gc;
	}

	/**
	 * Invoked when an action occurs.
	 * 
	 * Precondition  n/a
	 * Postcondition The button that triggered this action has been passed
	 * 				 to the Game Controller by its grid location.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The cast assumes this listener is attached only to LightButtons.
		int gridX = ((LightButton) e.getSource()).getGridX();
		int gridY = ((LightButton) e.getSource()).getGridY();
		this.gc.touchButton(gridX, gridY);
	}

}
