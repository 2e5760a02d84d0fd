package edu.valdavel.cs3212.LightsOut.Listeners;

import edu.valdavel.cs3212.LightsOut.GameController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the board size menu items
 */
public class LightsOutMenuListener implements ActionListener {
	private GameController gc;
	
	/**
	 * Creates a new instance of the <code>LightsOutMenuListener</code> bean.
	 * 
	 * Precondition  n/a
	 * Postcondition new instance of MenuListener created.
	 * 
	 * @param _gc
	 *            Instance of the game controller
	 */
	public LightsOutMenuListener(GameController _gc) {
		this.gc = _gc;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Maps "5x5", "7x7" and "9x9" to levels 0, 1 and 2. Any other command does nothing.
		if (e.getActionCommand().equals("5x5")) {
			this.gc.newGame(0);
		}
		if (e.getActionCommand().equals("7x7")) {
			this.gc.newGame(1);
		}
		if (e.getActionCommand().equals("9x9")) {
			this.gc.newGame(2);
		}
	}
}
