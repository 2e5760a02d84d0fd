package edu.valdavel.cs3212.LightsOut;

import edu.valdavel.cs3212.LightsOut.GUI.LightsOutMenuBar;

import java.awt.Dimension;

import javax.swing.JFrame;

import org.jdesktop.application.SingleFrameApplication;

/**
 * Construct base class with launch <code>main</code> method.
 */
public class LightsOut extends SingleFrameApplication {
	private JFrame topPanel;
	
	@Override
	protected void startup() {
		this.topPanel = getMainFrame();
		this.topPanel.setPreferredSize(new Dimension(500,300));
		// The controller is built before the menu bar because LightsOutMenuBar rejects a null
		// controller.
		GameController gc = new GameController(this.topPanel);
		LightsOutMenuBar mnuBar = new LightsOutMenuBar(gc);
		this.topPanel.setJMenuBar(mnuBar);
		
		// Called last, so the frame appears with its grid and menu already installed.
		show(this.topPanel);
	}
	
	/**
	 * Application entry point.
	 * 
	 * @param args command-line arguments (ignored by Lights Out game).
	 */
	public static void main(String[] args) {
		launch(LightsOut.class, args);
	}
}
