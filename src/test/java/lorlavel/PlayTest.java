/*
 * Plays stage one through Play and checks the rules the player meets: ship speeds and the
 * play-area bounds, bolt firing and the bolt pool, bolt hits on the boss, zakos and teisatus,
 * contact damage up to game over, and the score dropping each frame. Each test starts a fresh
 * Play. The score is a static field that the Play constructor sets back to zero.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import lorlavel.supers.BulletChara;
import lorlavel.supers.ZakoChara;

class PlayTest {
	/** Holds the keys for some frames from (x, y) and returns where the ship ends. */
	static double[] move(Play p, double x, double y, int frames, int... keys) {
		PlayerChara pl = p.player();
		pl.position.x = x;
		pl.position.y = y;
		for (int k : keys) p.hold(k, true);
		p.frames(frames);
		for (int k : keys) p.hold(k, false);
		return new double[] { pl.position.x, pl.position.y };
	}

	static void assertStep(Play p, double dx, double dy, int... keys) {
		// One 20 ms frame from (500, 200), well inside the play area, so the step is the speed
		// times 0.02; for example, 240 per second gives 4.8.
		assertArrayEquals(new double[] { 500 + dx, 200 + dy }, move(p, 500, 200, 1, keys), 1e-9);
	}

	@Test
	void keysMoveTheShipInsideThePlayArea() {
		Play p = new Play().startGame();
		// Arrows: 240 per second, 168 on each axis diagonally.
		assertStep(p, -4.8, 0, Play.LEFT);
		assertStep(p, 4.8, 0, Play.RIGHT);
		assertStep(p, 0, -4.8, Play.UP);
		assertStep(p, 0, 4.8, Play.DOWN);
		assertStep(p, -3.36, -3.36, Play.LEFT, Play.UP);
		assertStep(p, 3.36, -3.36, Play.RIGHT, Play.UP);
		assertStep(p, -3.36, 3.36, Play.LEFT, Play.DOWN);
		assertStep(p, 3.36, 3.36, Play.RIGHT, Play.DOWN);
		// A D W S: 168 per second, four ways; two of them together move on y only.
		assertStep(p, -3.36, 0, Play.A);
		assertStep(p, 3.36, 0, Play.D);
		assertStep(p, 0, -3.36, Play.W);
		assertStep(p, 0, 3.36, Play.S);
		assertStep(p, 0, -3.36, Play.A, Play.W);
		// Firing slows the ship to 96 per second.
		assertStep(p, -1.92, 0, Play.SPACE, Play.LEFT);
		assertStep(p, 0, 1.92, Play.SPACE, Play.DOWN);
		// The play area is x 20 to 1000, y 60 to 350.
		assertArrayEquals(new double[] { 20, 60 }, move(p, 30, 70, 5, Play.LEFT, Play.UP));
		assertArrayEquals(new double[] { 1000, 350 }, move(p, 990, 340, 5, Play.RIGHT, Play.DOWN));
	}

	static long visibleBolts(Play p) {
		// Counts the player's bolts that are currently shown.
		return p.display.stage.getBullets_J().stream().filter(b -> b.visible).count();
	}

	@Test
	void spaceFiresBoltsThatFlyRight() {
		Play p = new Play().startGame();
		p.tap(Play.SPACE);
		assertEquals(1, visibleBolts(p));
		BulletChara bolt = p.display.stage.getBullets_J().get(0);
		// The first bolt appears at x 160, and at y 206, which is 6 below the ship's starting y of
		// 200.
		assertEquals(160, bolt.position.x);
		assertEquals(206, bolt.position.y);
		p.frame();
		// One frame later it is 25 further right, a speed of 1250 per second.
		assertEquals(185, bolt.position.x, 1e-9);
		p.frames(50);
		// Fifty more frames carry it 1250 further, past the right edge, and by then it is hidden.
		assertEquals(0, visibleBolts(p));

		// Space with → fires a row of five at 1000.
		p.hold(Play.RIGHT, true);
		p.tap(Play.SPACE);
		p.hold(Play.RIGHT, false);
		assertEquals(5, visibleBolts(p));
		p.display.stage.getBullets_J().stream().filter(b -> b.visible)
				.forEach(b -> assertEquals(1000, b.vector.x));

		// Held, the pool of 100 keeps firing one bolt every third frame.
		int before = p.player().shootcount;
		p.hold(Play.SPACE, true);
		p.run(9000);
		assertTrue(p.player().shootcount - before > 130, "shots: " + (p.player().shootcount - before));
	}

	@Test
	void boltsHitTheBossZakosAndTeisatus() {
		Play p = new Play().startGame();
		// The boss is put 60 ahead of where the bolt appears, so the bolt reaches it within the
		// next frames.
		p.bossA().position.x = 220;
		p.bossA().position.y = 206;
		p.tap(Play.SPACE);
		p.frames(2);
		assertEquals(279, p.bossA().life);
		// The hit scores 400, and the three frames played since the start cost 15 each.
		assertEquals(400 - 3 * 15, MyGameDisplay.p_score);
		assertEquals(0, visibleBolts(p));

		p = new Play().startGame();
		ZakoChara zako = p.place(p.display.stage.searchZako(), 210, 206);
		p.tap(Play.SPACE);
		p.frames(2);
		assertFalse(zako.visible);
		assertEquals(0, visibleBolts(p));
		// A zako kill is worth 50, less the same three frames at 15.
		assertEquals(50 - 3 * 15, MyGameDisplay.p_score);

		p = new Play().startGame();
		ZakoChara teisatu = p.place(p.display.stage.searchTeisatu(), 210, 206);
		p.tap(Play.SPACE);
		p.frames(2);
		assertFalse(teisatu.visible);
		// A teisatu kill is worth 300.
		assertEquals(300 - 3 * 15, MyGameDisplay.p_score);
	}

	@Test
	void contactCostsAShieldAndTheLastOneEndsTheGame() {
		Play p = new Play().startGame();
		ZakoChara zako = p.place(p.display.stage.searchZako(), 160, 200);
		// Contact costs one of the 8 shields and hides the zako. It also costs 10000 on top of the
		// frame's 15.
		p.frame();
		assertEquals(7, p.player().life_j);
		assertFalse(zako.visible);
		assertEquals(-10000 - 15, MyGameDisplay.p_score);

		p.player().life_j = 1;
		MyGameDisplay.p_score = 50000;
		p.place(p.display.stage.searchTeisatu(), 160, 200);
		p.frame();
		// With the last shield gone, the display switches to the game-over screen in that same
		// frame.
		assertSame(p.display.over, p.display.getCurrentDisplay());
		p.frame();
		// The high score is taken on the next frame, from 50000 less that frame's 15 and the 10000
		// for contact.
		assertEquals(50000 - 15 - 10000, p.display.hi_score);
		// The game-over screen stays up through 4660 ms more and gives way to the title within two
		// further frames, keeping the score of 39985.
		p.run(4660);
		assertSame(p.display.over, p.display.getCurrentDisplay());
		p.frames(2);
		assertSame(p.display.title, p.display.getCurrentDisplay());
		assertEquals(39985, MyGameDisplay.p_score);
	}

	@Test
	void theScoreDrops15EachFrameOfPlay() {
		Play p = new Play().startGame();
		p.frames(10);
		// Ten frames at 15 each take the score from 0 to -150.
		assertEquals(-150, MyGameDisplay.p_score);
	}
}
