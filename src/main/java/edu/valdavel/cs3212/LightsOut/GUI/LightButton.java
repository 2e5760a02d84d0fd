package edu.valdavel.cs3212.LightsOut.GUI;

import java.awt.Button;
import java.awt.Color;
import java.awt.Point;

/**
 * LightButton extends the normal AWT button to store a Boolean state. This
 * button also stores the vertical and horizontal grid location for later
 * retrieval through use of a Point object.
 */
public class LightButton extends Button {
	private boolean buttonStatus;
	/**
	 * Set once in the constructor and never changed; this is the button's place in the grid, not
	 * its pixel position.
	 */
	private Point gridLocation;

	/**
	 * Creates a new Light Button.
	 * This button default's to the off state.
	 * 
	 * Precondition gridX >= 0
	 *              && gridY >= 0
	 * Postcondition a new light button is created and located within the dimensions
	 *               of the Lights Out grid.
	 * 
	 * @param gridX x location
	 * @param gridY y location
	 */
	public LightButton(int gridX, int gridY) throws IllegalArgumentException {
		if (gridX < 0) {
			throw new IllegalArgumentException(
					"LightButton(int,int) - The gridX parameter must be greater than or equal to zero.");
		}
		if (gridY < 0) {
			throw new IllegalArgumentException(
					"LightButton(int,int) - The gridY parameter must be greater than or equal to zero.");
		}

		// Every button starts off: status false and gray.
		this.deActivateButton();
		this.gridLocation = new Point(gridX, gridY);
	}

	/**
	 * Returns the status of the light button
	 * 
	 * Precondition  n/a
	 * Postcondition The currently stored Boolean value for this light button is
	 *               returned. True if the button is "on" false otherwise.
	 * 
	 * @return Boolean value representing the button state 
	 * 		   (True = on, False = off)
	 */
	public boolean getButtonStatus() {
		return this.buttonStatus;
	}

	/**
	 * Sets the current status of the button to the "on" state
	 * 
	 * Precondition  n/a
	 * Postcondition The button status value is set to true and the color has
	 *               been set to yellow in the Java UI. This button is highlighted.
	 */
	public void activateButton() {
		this.buttonStatus = true;
		// Status and colour always change together, so the display matches the state.
		this.setBackground(Color.YELLOW);
	}

	/**
	 * Sets the current status of the button to the "off" state
	 * 
	 * Precondition  n/a
	 * Postcondition The button status value is set to false and the color has
	 * 			     been set to gray in the Java UI. This button is no longer
	 * 				 highlighted.
	 */
	public void deActivateButton() {
		this.buttonStatus = false;
		this.setBackground(Color.GRAY);
	}

	/**
	 * Toggles current state of button. 
	 * If current state of button is "on" then the button state is changed to "off"
	 * <i>and vice-versa.</i>
	 *        
	 * Precondition  n/a
	 * Postcondition The state of the button has been toggled. A button that was in
	 *               the "on" state is now in the "off" state. A button that was in
	 *               the "off" state is now in the "on" state.
	 */
	public void toggleButton() {
		// The status is a boolean, so exactly one branch runs on every call.
		if (this.buttonStatus == true) {
			this.deActivateButton();
		} else if (this.buttonStatus == false) {
			this.activateButton();
		}
	}
	
	/**
	 * Returns current Grid location on the X axis
	 * 
	 * Precondition  n/a
	 * Postcondition The x-coordinate in the light grid associated with this button
	 *               is returned.	
	 * 
	 * @return X coordinate within the grid belonging to this button
	 */
	public int getGridX() {
		// Component.getX stays the pixel x; this gives the grid column. The cast is exact because
		// the Point was built from ints.
		return (int) this.gridLocation.getX();
	}

	/**
	 * Returns current Grid location on the Y axis
	 * 
	 * Precondition n/a
	 * Postcondition The y-coordinate in the light grid associated with this button
	 * 				 is returned.
	 * 
	 * @return Y coordinate within the grid belonging to this button
	 */
	public int getGridY() {
		// Like getGridX, this gives the grid row, not the pixel y.
		return (int) this.gridLocation.getY();
	}
}
