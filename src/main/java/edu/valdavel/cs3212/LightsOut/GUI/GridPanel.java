package edu.valdavel.cs3212.LightsOut.GUI;

import edu.valdavel.cs3212.LightsOut.Listeners.LightButtonListener;

import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Bean that manages the construction and access to the Light Button Grid
 */
public class GridPanel extends JPanel {
	
	/**
	 * Create a Grid Panel widget object consisting of an array of Light Button components
	 * 
	 * Precondition  listener must be non-null
	 *               && gridX >= 0
	 *               && gridY >= 0
	 * Postcondition A Grid Panel has been initialized. It contains an array of Light Buttons with
	 *               specified location within the Grid Panel, status, and event listener element.  
	 * 
	 * @param gridX Number of columns for buttons to be placed on panel
	 * @param gridY Number of rows for buttons to be placed on panel
	 * @param listener Event listener added to every light button
	 */
	public GridPanel(int gridX, int gridY, LightButtonListener listener) throws IllegalArgumentException {
		if (listener == null) {
			throw new IllegalArgumentException(
					"GridPanel(int,int,LightButtonListener) - The LightButtonListener must be non-null.");
		}
		// Zero is accepted and gives a panel with no buttons.
		if (gridX < 0) {
			throw new IllegalArgumentException(
					"GridPanel(int,int,LightButtonListener) - The gridX value must be greater than zero.");
		}
		if (gridY < 0) {
			throw new IllegalArgumentException(
					"GridPanel(int,int,LightButtonListener) - The gridY value must be greater than zero.");
		}

		// GridLayout takes rows first, so gridY is the row count. For example, gridX 7 and gridY 5
		// gives 5 rows of 7.
		GridLayout grid = new GridLayout(gridY, gridX);
		grid.setHgap(4);
		grid.setVgap(4);
		this.setLayout(grid);
		// Adds buttons row by row, each one tagged with its own grid coordinates, which
		// toggleButton later searches by.
		for (int indexY = 0; indexY < gridY; indexY++) {
			for (int indexX = 0; indexX < gridX; indexX++) {
				LightButton lightButton = new LightButton(indexX, indexY);
				lightButton.addActionListener(listener);
				this.add(lightButton);
				this.validate();
			}
		}
	}
	
	/**
	 * Toggles the value of the LightButton located at the coordinates specified by
	 * <code>x,y</code>
	 * 
	 * Precondition  gridX >= 0 && gridY >= 0
	 * Postcondition The light button on the panel located at coordinates (x,y), if any,
	 *               has had it's status toggled.
	 * 
	 * @param gridX x location of button
	 * @param gridY y location of button
	 */
	public void toggleButton(int gridX, int gridY) throws IllegalArgumentException {
		if (gridX < 0) {
			throw new IllegalArgumentException(
					"GridPanel::toggleButton(int,int) - The gridX parameter must be zero or greater.");
		}
		if (gridY < 0) {
			throw new IllegalArgumentException(
					"GridPanel::toggleButton(int,int) - The gridY parameter must be zero or greater.");
		}
		
		// Linear search by stored grid coordinates. The cast assumes every child is a LightButton.
		// If no button matches, the panel is left unchanged.
		for (int index = 0; index < this.getComponentCount(); index++) {
			if ((((LightButton)this.getComponent(index)).getGridX() == gridX) && (((LightButton)this.getComponent(index)).getGridY() == gridY)) {
				((LightButton)this.getComponent(index)).toggleButton();
				// Each coordinate pair belongs to one button only, so the search stops at the
				// first match.
				return;
			}
		}

	}
}
