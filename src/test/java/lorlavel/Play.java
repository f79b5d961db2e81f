package lorlavel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import lorlavel.stage.BossA;
import lorlavel.supers.ZakoChara;

/**
 * Drives MyGameDisplay as AstroShooting's timer does: one show of the current display per 20 ms
 * frame, drawn into an image, with keys held in ginfo.keystate as MyKeyAdapter sets them.
 */
class Play {
	static final int LEFT = 0, RIGHT = 1, UP = 2, DOWN = 3, A = 4, D = 5, W = 6, S = 7, SPACE = 8, V = 9;

	final MyGameDisplay display = new MyGameDisplay();
	final GraphicsInfo ginfo = new GraphicsInfo();
	final BufferedImage image = new BufferedImage(1280, 400, BufferedImage.TYPE_INT_RGB);

	Play() {
		MyGameDisplay.beep_vol = 0;
		MyGameDisplay.p_score = 0;
		ginfo.currenttime = 1_700_000_000_000L;
	}

	void frame() {
		ginfo.currenttime += 20;
		ginfo.frametime = 0.02;
		Graphics2D g = image.createGraphics();
		g.setBackground(Color.black);
		g.clearRect(0, 0, 1280, 400);
		ginfo.g = g;
		display.getCurrentDisplay().show(ginfo);
		g.dispose();
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	/** Runs frames until ms of game time have passed. */
	void run(long ms) {
		frames((int) (ms / 20));
	}

	void hold(int key, boolean down) {
		ginfo.keystate[key] = down;
	}

	/** Holds the key for one frame. */
	void tap(int key) {
		hold(key, true);
		frame();
		hold(key, false);
	}

	Play startGame() {
		tap(SPACE);
		return this;
	}

	PlayerChara player() {
		return (PlayerChara) display.stage.getPlayer();
	}

	BossA bossA() {
		return (BossA) display.stage.getEnemy();
	}

	/** Puts a still zako or teisatu from the stage's pool at (x, y). */
	ZakoChara place(ZakoChara z, double x, double y) {
		z.mover = null;
		z.position.x = x;
		z.position.y = y;
		z.setVisible(ginfo, true);
		return z;
	}
}
