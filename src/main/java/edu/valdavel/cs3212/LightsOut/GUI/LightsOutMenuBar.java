package edu.valdavel.cs3212.LightsOut.GUI;

import edu.valdavel.cs3212.LightsOut.GameController;
import edu.valdavel.cs3212.LightsOut.Listeners.LightsOutMenuListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Construct menu bar object
 */
public class LightsOutMenuBar extends JMenuBar {
	/**
	 * Create new menu bar used by main program window.  Initializes <code>LightsOutMenuBar</code> object with commands provided
	 * by game controller. 
	 * Precondition    gc must be non-null.
	 * Postcondition   <code>LightsOutMenuBar</code> has been created and is fully initialized with commands provided by the 
	 *                 Lights Out Game Controller. One drop-down menu is created 
	 *                 with the title "Board Size". Three menu items are added to this menu,
	 *                 each with an identifying string name and assigned a command. Each item has the MenuListener added
	 *                 to it and will trigger a game reset on the associated board size.
	 * 
	 * @param gc Needs to be valid non-null reference
	 */
	public LightsOutMenuBar(GameController gc) throws IllegalArgumentException {
		if (gc == null) {
			throw new IllegalArgumentException(
					"LightsOutMenuBar(GameController) - The gc parameter must contain a valid non-null Game Controller.");
		}

		JMenu mnuBoard = new JMenu("Board Size");
		// One listener serves all three items and tells them apart by action command.
		LightsOutMenuListener listener = new LightsOutMenuListener(gc);
		JMenuItem mnu5by5 = new JMenuItem("5 x 5");
		// The command string, not the label, picks the board size. It must match what
		// LightsOutMenuListener compares against, so changing a label alone does not affect which
		// board is chosen.
		mnu5by5.setActionCommand("5x5");
		mnu5by5.addActionListener(listener);
		
		JMenuItem mnu7by7 = new JMenuItem("7 x 7");
		mnu7by7.setActionCommand("7x7");
		mnu7by7.addActionListener(listener);
		
		JMenuItem mnu9by9 = new JMenuItem("9 x 9");
		mnu9by9.setActionCommand("9x9");
		mnu9by9.addActionListener(listener);
		
		// Items appear in the menu in the order they are added here.
		mnuBoard.add(mnu5by5);
		mnuBoard.add(mnu7by7);
		mnuBoard.add(mnu9by9);
		
		this.add(mnuBoard);
	}
}
