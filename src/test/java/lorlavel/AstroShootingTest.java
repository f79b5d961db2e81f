/*
 * Opens one AstroShooting window for the whole class and disposes it after all tests. It checks
 * that the title screen is rendered and that the key listener maps each of the ten control keys to
 * its own keystate slot. Both tests share that one instance, so state left by one can be seen by
 * the other.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Needs a display; CI runs the tests under Xvfb. */
class AstroShootingTest {
	static AstroShooting ast;

	@BeforeAll
	static void open() {
		ast = new AstroShooting();
	}

	@AfterAll
	static void close() {
		ast.mainwindow.dispose();
	}

	@Test
	void startOpensTheWindowAndRendersTheTitle() throws Exception {
		assertTrue(ast.mainwindow.isShowing());
		assertEquals(new Dimension(1280, 400), ast.mainwindow.getSize());
		Robot robot = new Robot();
		// Renders and waits for the event queue to drain five times, so the screen capture reads
		// pixels after painting has been processed.
		for (int i = 0; i < 5; i++) {
			ast.render();
			robot.waitForIdle();
		}
		assertSame(ast.display.title, ast.display.getCurrentDisplay());
		Point p = ast.mainwindow.getLocationOnScreen();
		BufferedImage shot = robot.createScreenCapture(new Rectangle(p.x, p.y, 1280, 400));
		// "Shooting Rays" is cyan on black at the left; the help panel on the right is dark grey.
		int cyan = 0;
		for (int x = 105; x < 500; x++)
			for (int y = 110; y < 165; y++)
				if (shot.getRGB(x, y) == 0xFF00FFFF) cyan++;
		assertTrue(cyan > 1000, "cyan title pixels: " + cyan);
		// The panel colour must be a grey: with alpha masked off, red (bits 16 to 23) equals blue,
		// and blue lies between 11 and 39.
		int panel = shot.getRGB(1260, 10) & 0xFFFFFF;
		assertEquals(panel >> 16, panel & 0xFF);
		assertTrue((panel & 0xFF) > 10 && (panel & 0xFF) < 40, Integer.toHexString(panel));
		// The top-left corner of the window must be pure black.
		assertEquals(0, shot.getRGB(20, 20) & 0xFFFFFF);
	}

	@Test
	void keyAdapterSetsAndClearsKeystate() {
		int[] codes = { KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_A,
				KeyEvent.VK_D, KeyEvent.VK_W, KeyEvent.VK_S, KeyEvent.VK_SPACE, KeyEvent.VK_V };
		// Takes the first registered listener. codes is in the same order as the keystate slots,
		// so pressing codes[i] must set slot i and no other, and releasing it must clear slot i
		// again.
		KeyListener adapter = ast.mainwindow.getKeyListeners()[0];
		boolean[] keystate = ast.ginfo.keystate;
		for (int i = 0; i < codes.length; i++) {
			adapter.keyPressed(new KeyEvent(ast.mainwindow, KeyEvent.KEY_PRESSED, 0, 0, codes[i], KeyEvent.CHAR_UNDEFINED));
			for (int k = 0; k < keystate.length; k++) assertEquals(k == i, keystate[k], "key " + i + " slot " + k);
			adapter.keyReleased(new KeyEvent(ast.mainwindow, KeyEvent.KEY_RELEASED, 0, 0, codes[i], KeyEvent.CHAR_UNDEFINED));
			assertFalse(keystate[i]);
		}
	}
}
