/*
 * Launches the game through main, finds its showing window, then drives it on the event dispatch
 * thread by clicking menu items and sending ActionEvents to lights. The board is checked through a
 * text drawing of light states and colours. Tests share one static frame, so each test starts from
 * the board the previous one left. Only the first test is ordered, so it sees the fresh unlit 5 x
 * 5 board before any press. Later tests either pick a size before checking the board or check what
 * holds for any board.
 */
package edu.valdavel.cs3212.LightsOut;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.valdavel.cs3212.LightsOut.GUI.GridPanel;
import edu.valdavel.cs3212.LightsOut.GUI.LightButton;
import edu.valdavel.cs3212.LightsOut.Listeners.LightsOutMenuListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Plays the game launched as <code>main</code> does, on the event dispatch thread.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LightsOutTest {
	/**
	 * Set once by launch and used by every test and helper.
	 */
	private static JFrame frame;

	@BeforeAll
	static void launch() throws Exception {
		LightsOut.main(new String[0]);
		// Polls up to 100 times, 100 ms apart, in case the window is not yet showing when main
		// returns.
		for (int wait = 0; frame == null && wait < 100; wait++) {
			Thread.sleep(100);
			onEdt(() -> {
				// If several frames are showing, the last one listed wins, and it must be a
				// JFrame.
				for (Frame shown : Frame.getFrames()) {
					if (shown.isShowing()) {
						frame = (JFrame) shown;
					}
				}
			});
		}
		assertNotNull(frame, "no window was shown");
	}

	@Test
	@Order(1)
	void startShowsMenuAndUnlitFiveByFiveBoard() throws Exception {
		onEdt(() -> {
			JMenu menu = frame.getJMenuBar().getMenu(0);
			assertEquals("Lights Out", frame.getTitle());
			assertEquals("Board Size", menu.getText());
			assertEquals(3, menu.getItemCount());
			assertEquals("5 x 5", menu.getItem(0).getText());
			assertEquals("7 x 7", menu.getItem(1).getText());
			assertEquals("9 x 9", menu.getItem(2).getText());
			assertEquals(".....\n.....\n.....\n.....\n.....\n", board());
		});
	}

	@Test
	void pressTogglesLightAndExistingNeighbours() throws Exception {
		onEdt(() -> {
			chooseSize("5 x 5");
			// Pressing the centre toggles it and its four neighbours, and a second press undoes
			// it. A corner press toggles three lights, because neighbours off the board are
			// skipped; (0,0) lights (0,0), (1,0) and (0,1).
			press(2, 2);
			assertEquals(".....\n..O..\n.OOO.\n..O..\n.....\n", board());
			press(2, 2);
			assertEquals(".....\n.....\n.....\n.....\n.....\n", board());
			press(0, 0);
			press(4, 4);
			assertEquals("OO...\nO....\n.....\n....O\n...OO\n", board());
		});
	}

	@Test
	void chooseSizeReplacesBoardWithUnlitOne() throws Exception {
		onEdt(() -> {
			press(1, 1);
			chooseSize("7 x 7");
			// The old grid is removed rather than kept, so the content pane still holds exactly
			// one component.
			assertEquals(1, frame.getContentPane().getComponentCount());
			assertEquals(".......\n.......\n.......\n.......\n.......\n.......\n.......\n", board());
		});
	}

	@Test
	void wrongSizesAndPlacesAreRefused() throws Exception {
		onEdt(() -> {
			JFrame other = new JFrame();
			// A separate frame keeps the shared board untouched. The constructor puts a board at
			// index 0, which is saved for the same-instance check below.
			GameController gc = new GameController(other);
			Component before = other.getContentPane().getComponent(0);
			assertThrows(IllegalArgumentException.class, () -> gc.newGame(3));
			assertThrows(IllegalArgumentException.class, () -> gc.newGame(-1));
			// This event comes from the test rather than from a menu item, and the asserts below
			// require it to leave the existing board in place.
			new LightsOutMenuListener(gc).actionPerformed(
					new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "7 x 7"));
			assertEquals(1, other.getContentPane().getComponentCount());
			assertSame(before, other.getContentPane().getComponent(0));
			assertThrows(IllegalArgumentException.class, () -> gc.touchButton(-1, 0));
			assertThrows(IllegalArgumentException.class, () -> gc.touchButton(0, -1));
			other.dispose();
		});
	}

	@Test
	void lightsFollowTheBoardWhenItMoves() throws Exception {
		onEdt(() -> {
			// Shifts the grid by (3, 5). Each light's screen position must then equal the grid's
			// screen position plus the light's own bounds.
			grid().setLocation(grid().getLocation().x + 3, grid().getLocation().y + 5);
			Point board = grid().getLocationOnScreen();
			for (Component light : grid().getComponents()) {
				Point expected = new Point(board.x + light.getBounds().x, board.y + light.getBounds().y);
				assertEquals(expected, light.getLocationOnScreen());
			}
		});
	}

	@Test
	void closingTheWindowAsksTheApplicationToExit() throws Exception {
		// An array, because the lambda can only capture an effectively final local.
		boolean[] asked = new boolean[1];
		onEdt(() -> {
			Application.getInstance().addExitListener(new Application.ExitListener() {
				@Override
				public boolean canExit(EventObject event) {
					asked[0] = true;
					// Refused, so the test's own JVM lives on.
					return false;
				}

				@Override
				public void willExit(EventObject event) {
				}
			});
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		});
		// Read after invokeAndWait has returned, so the closing event has already been handled on
		// the event thread.
		assertTrue(asked[0]);
	}

	private static GridPanel grid() {
		return (GridPanel) frame.getContentPane().getComponent(0);
	}

	/**
	 * Draws the board a row a line: O for a yellow light that is on, . for a gray one that is off.
	 */
	private static String board() {
		int columns = ((GridLayout) grid().getLayout()).getColumns();
		StringBuilder rows = new StringBuilder();
		for (int index = 0; index < grid().getComponentCount(); index++) {
			LightButton light = (LightButton) grid().getComponent(index);
			boolean on = light.getButtonStatus();
			// Writes '?' when a light's colour disagrees with its status.
			rows.append(light.getBackground().equals(on ? Color.YELLOW : Color.GRAY) ? (on ? 'O' : '.') : '?');
			// A newline ends each row; with 5 columns that happens after indexes 4, 9, 14 and so
			// on.
			if (index % columns == columns - 1) {
				rows.append('\n');
			}
		}
		return rows.toString();
	}

	/**
	 * Delivers a click's ActionEvent to the light in column x, row y.
	 */
	private static void press(int x, int y) {
		int columns = ((GridLayout) grid().getLayout()).getColumns();
		// Lights are in row-major order, so (x=2, y=3) on 5 columns is index 17.
		Component light = grid().getComponent(y * columns + x);
		light.dispatchEvent(new ActionEvent(light, ActionEvent.ACTION_PERFORMED, "press"));
	}

	private static void chooseSize(String label) {
		JMenu menu = frame.getJMenuBar().getMenu(0);
		for (int index = 0; index < menu.getItemCount(); index++) {
			if (menu.getItem(index).getText().equals(label)) {
				// doClick fires the item's listeners; a label that matches no item does nothing.
				menu.getItem(index).doClick();
			}
		}
	}

	private static void onEdt(Runnable action) throws Exception {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (InvocationTargetException e) {
			// Rethrows the real cause, so a failed assertion is reported as itself. Errors are
			// thrown as they are, and anything else as an Exception.
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw (Exception) e.getCause();
		}
	}
}
