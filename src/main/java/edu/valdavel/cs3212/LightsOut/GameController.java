package edu.valdavel.cs3212.LightsOut;

import edu.valdavel.cs3212.LightsOut.GUI.GridPanel;
import edu.valdavel.cs3212.LightsOut.Listeners.LightButtonListener;

import javax.swing.JFrame;

/**
 * Controller that manages interactions between the beans.
 */
public class GameController {
	/**
	 * Null until the constructor calls initializeGameBoard; each newGame call replaces it with a
	 * fresh panel.
	 */
	private GridPanel currentPanel;
	private JFrame lightsOutFrame;

	/**
	 * Creates a new Game Controller.
	 * 
	 * Precondition  vlightsOutFrame != null
	 * Postcondition The Game Controller is build and ready to be used
	 * 
	 * @param vlightsOutFrame Root frame
	 */
	public GameController(JFrame vlightsOutFrame) {
		if (vlightsOutFrame == null) {
			throw new IllegalArgumentException(
			"GameController(JFrame) - The Game Controller must be given a valid JFrame component.");
		}
		this.lightsOutFrame = vlightsOutFrame;
		// Builds the first board here, so touchButton always has a panel to work on.
		this.initializeGameBoard();
	}
	
	/**
	 * Toggles the light button located at a specific coordinates, together with
	 * its horizontal and vertical neighbours.
	 * 
	 * Precondition  x >= 0
	 *               && y >= 0
	 * Postcondition The light button at the location specified by (x,y) and its
	 * 				 neighbours have had their status toggled. (on to off, off to on)
	 * 
	 * @param x x location
	 * @param y y location
	 */
	public void touchButton(int x, int y) {
		if (x < 0) {
			throw new IllegalArgumentException(
					"GameController::touchButton(int,int) - The x parameter must be greater than or equal to zero.");
		}
		if (y < 0) {
			throw new IllegalArgumentException(
					"GameController::touchButton(int,int) - The y parameter must be greater than or equal to zero.");
		}
		
		// x+1
		currentPanel.toggleButton(x + 1, y);
		// x-1
		if (x - 1 >= 0) {
			// The left and upper neighbours are guarded because toggleButton throws on negative
			// coordinates. The right and lower neighbours need no guard: toggleButton ignores
			// coordinates with no button, e.g. (5,0) on a 5x5 board.
			currentPanel.toggleButton(x - 1, y);
		}
		// y+1
		currentPanel.toggleButton(x, y + 1);
		// y-1
		if (y - 1 >= 0) {
			currentPanel.toggleButton(x, y - 1);
		}
		// Main button clicked
		currentPanel.toggleButton(x, y);
	}

	private void initializeGameBoard() {
		// Level 0 is the 5x5 board.
		this.newGame(0);
	}

	/**
	 * Allocates a new game board with <code>boardLevel</code> game board size.
	 * 
	 * Precondition  boardLevel >= 0 && boardLevel <= 2
	 * Postcondition The Lights Out game board is updated to a new size specified by <code>boardLevel</code>.
	 * 
	 * @param boardLevel Int value representing the size of the game board 
	 * 					 (0 = 5by5, 1 = 7by7, 2 = 9by9)
	 */
	public void newGame(int boardLevel) {
		if ((boardLevel <= 2) && (boardLevel >= 0)) {
			if (currentPanel != null) {
				// Removes the old grid first, so the frame holds only one grid at a time.
				lightsOutFrame.remove(currentPanel);
			}
			switch (boardLevel) {
			case 0:
				currentPanel = new GridPanel(5, 5, new LightButtonListener(this));
				break;
			case 1:
				currentPanel = new GridPanel(7, 7, new LightButtonListener(this));
				break;
			case 2:
				currentPanel = new GridPanel(9, 9, new LightButtonListener(this));
				break;
			// Not reached, because the range check above admits only 0, 1 and 2.
			default:
				break;
			}
			lightsOutFrame.add(currentPanel);
			// Re-lays out the frame after its child was swapped, so the new grid is shown.
			this.lightsOutFrame.validate();
		} else {
			throw new IllegalArgumentException(
					"GameController::newGame(int) - Paramter value must be between 0 and 2.");
		}
	}
}
