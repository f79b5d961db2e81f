/*
 * Runs stage one through Play and watches boss A's attack chain while keeping the player alive. It
 * records which kinds of zakos, teisatus and bullets appear. Each frame scans the stage's three
 * enemy pools, and a phase counter moves on only when the boss reaches the next checkpoint in
 * order.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import lorlavel.movers.AccelMover;
import lorlavel.movers.DakouMover;
import lorlavel.movers.StraightMover_B;
import lorlavel.movers.StraightMover_Z;
import lorlavel.stage.BossA;
import lorlavel.supers.BulletChara;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

class EnemiesTest {
	/**
	 * True when the boss lies within 10 on each axis of (x, y), so a checkpoint counts as met
	 * without an exact position.
	 */
	static boolean near(BossA boss, double x, double y) {
		return Math.abs(boss.position.x - x) < 10 && Math.abs(boss.position.y - y) < 10;
	}

	@Test
	void bossARunsItsPatternChainAndFillsThePools() {
		Play p = new Play().startGame();
		Stage stage = p.display.stage;
		BossA boss = p.bossA();
		boolean missile = false, ufoDown = false, ufoUp = false, aimed = false, zakoFan = false;
		// The chain after the approach: fans (A-shoot), to (760, 80), ..., to (500, 209), ..., to
		// (1100, 209), and back to the fans.
		int phase = 0;
		// Stops early once phase 4 is reached; 3200 frames is 64 s of game time at 20 ms per
		// frame.
		for (int f = 0; f < 3200 && phase < 4; f++) {
			// Refilling the shields every frame keeps contacts from ending the game while the boss
			// cycles.
			p.player().life_j = 8;
			p.frame();
			for (ZakoChara z : stage.getZakos_E()) {
				if (!z.visible) continue;
				if (z.mover == DakouMover.singleton && z.vector.x < 0) missile = true;
				if (z.mover == StraightMover_Z.singleton) {
					zakoFan = true;
					assertTrue(z.position.x > -60, "left the screen but still shown");
				}
			}
			for (ZakoChara t : stage.getTeisatus_E()) {
				if (!t.visible) continue;
				if (t.mover == StraightMover_Z.singleton) {
					ufoDown |= t.vector.y > 0;
					ufoUp |= t.vector.y < 0;
				}
				aimed |= t.mover == AccelMover.singleton;
			}
			// A boss fan bullet is recognised by the straight mover together with a speed of 400,
			// taken from its vector length.
			boolean fan400 = false;
			for (BulletChara b : stage.getBullets_E())
				fan400 |= b.visible && b.mover == StraightMover_B.singleton
						&& Math.abs(Math.sqrt(b.vector.lengthSquare()) - 400) < 1e-6;
			if (phase == 0 && near(boss, 760, 80)) phase = 1;
			if (phase == 1 && near(boss, 500, 209)) phase = 2;
			if (phase == 2 && near(boss, 1100, 209)) phase = 3;
			if (phase == 3 && fan400) phase = 4;
		}
		assertTrue(missile, "missiles");
		assertTrue(ufoDown && ufoUp, "UFOs down and up");
		assertTrue(aimed, "aimed teisatus");
		assertTrue(zakoFan, "boss fans of zakos");
		assertEquals(4, phase, "pattern chain");
		// No key is held during the run, so the boss still has the 280 life it starts with.
		assertEquals(280, boss.life);
	}
}
