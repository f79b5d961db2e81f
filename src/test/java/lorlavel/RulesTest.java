/*
 * Checks rules of Stage1 and its helpers without a window: pool searches, circle hit tests, the
 * Effect ramp, and the directions that three shooters give. stage() builds a new Stage1 for each
 * test, then fixes the clock and gives ginfo the graphics context of a 1280 by 400 image.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import lorlavel.shooters.TargetShooter;
import lorlavel.shooters.WaindShooter_C;
import lorlavel.shooters.WideShooter;
import lorlavel.stage.Stage1;
import lorlavel.supers.BulletChara;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.ZakoChara;

class RulesTest {
	GraphicsInfo ginfo = new GraphicsInfo();

	Stage1 stage() {
		Stage1 s = new Stage1();
		s.init(ginfo);
		ginfo.currenttime = 1_700_000_000_000L;
		ginfo.g = new BufferedImage(1280, 400, BufferedImage.TYPE_INT_RGB).createGraphics();
		return s;
	}

	@Test
	void poolSearchesResumeAtTheirCursorAndRewindAfterAMiss() {
		Stage1 s = stage();
		ArrayList<ZakoChara> zakos = s.getZakos_E();
		// A search returns a hidden zako without showing it, so asking twice gives the same one;
		// once it is shown, the search moves on to the next.
		assertSame(zakos.get(0), s.searchZako());
		assertSame(zakos.get(0), s.searchZako());
		zakos.get(0).setVisible(ginfo, true);
		assertSame(zakos.get(1), s.searchZako());
		// With every zako shown except slot 0, a search going forward from the cursor misses and
		// returns null. The next search starts over and finds slot 0.
		for (ZakoChara z : zakos) z.setVisible(ginfo, true);
		zakos.get(0).setVisible(ginfo, false);
		assertNull(s.searchZako());
		assertSame(zakos.get(0), s.searchZako());

		PlayerChara player = (PlayerChara) s.getPlayer();
		ArrayList<BulletChara> bolts = s.getBullets_J();
		for (BulletChara b : bolts) b.setVisible(ginfo, true);
		bolts.get(3).setVisible(ginfo, false);
		// Player bolts are searched the same way. The hidden slot 3 is found first; later, when
		// slot 1 is the only hidden slot, one search misses and the following one wraps round to
		// it.
		assertSame(bolts.get(3), player.searchBullet(s));
		bolts.get(3).setVisible(ginfo, true);
		bolts.get(1).setVisible(ginfo, false);
		assertNull(player.searchBullet(s));
		assertSame(bolts.get(1), player.searchBullet(s));
	}

	@Test
	void hitTestReportsCirclesThatOverlap() {
		GameChara a = new GameChara(), b = new GameChara();
		a.size = 3;
		b.size = 4;
		a.position.setLocation(0, 0);
		b.position.setLocation(3, 3.9);
		// Circles of radius 3 and 4 overlap when their centres are less than 7 apart: (3, 3.9) is
		// about 4.92 away, 6.9 is inside, and exactly 7 is not.
		assertTrue(a.hitTest(b));
		b.position.setLocation(0, 6.9);
		assertTrue(b.hitTest(a));
		b.position.setLocation(0, 7);
		assertFalse(a.hitTest(b));
		// An enemy ball meets the player within 6 px.
		Stage1 s = stage();
		BulletChara ball = new BulletChara();
		// A size-5 ball touches the player 5.5 away but not 6 away. With the strict rule above,
		// the player's radius is therefore over 0.5 and at most 1.
		ball.position.setLocation(s.getPlayer().position.x + 5.5, s.getPlayer().position.y);
		assertTrue(ball.hitTest(s.getPlayer()));
		ball.position.x += 0.5;
		assertFalse(ball.hitTest(s.getPlayer()));
	}

	@Test
	void linearRampsFromFromToToAndStartsOverEachPeriod() {
		// A whole multiple of the period, so currenttime % 3000 is 0 and the ramp starts at from.
		ginfo.currenttime = 3000L * 567_000_000;
		assertEquals(30, Effect.linear(ginfo, 3000, 30, 100.0));
		ginfo.currenttime += 1500;
		// Half a period in gives the midpoints: 30 + 70 * 0.5 = 65, and 0.8 falling to 0 gives
		// 0.4.
		assertEquals(65, Effect.linear(ginfo, 3000, 30, 100.0), 1e-9);
		assertEquals(0.4, Effect.linear(ginfo, 3000, 0.8, 0.0), 1e-9);
		ginfo.currenttime += 1499;
		// At 2999 of 3000 ms the value is just short of to: 30 + 70 * 2999/3000 is about 99.98.
		assertEquals(100, Effect.linear(ginfo, 3000L, 30, 100.0), 0.1);
		double fading = Effect.linear(ginfo, 3000, 0.8, 0.0);
		assertTrue(fading >= 0 && fading < 0.001, "" + fading);
		ginfo.currenttime += 1;
		// One more ms brings the remainder back to 0, and both ramps jump back to from.
		assertEquals(30, Effect.linear(ginfo, 3000, 30, 100.0));
		assertEquals(0.8, Effect.linear(ginfo, 3000, 0.8, 0.0));
	}

	static double angle(double x, double y) {
		return Math.toDegrees(Math.atan2(y, x));
	}

	@Test
	void aimedShotsCentreOnThePlayerAndWindShotsFlyLeft() {
		Stage1 s = stage();
		GameChara player = s.getPlayer(), boss = s.getEnemy();
		boss.position.setLocation(1100, 200);
		player.position.setLocation(300, 350);
		// Angle in degrees from the boss to the player, with y pointing down.
		double aim = angle(player.position.x - boss.position.x, player.position.y - boss.position.y);

		WideShooter.singleton.shoot(ginfo, s);
		// Takes each visible bullet's angle minus the aim, brings it into -180 to 180 with
		// IEEEremainder and sorts the results, so the order in the pool does not matter.
		double[] spread = s.getBullets_E().stream().filter(b -> b.visible)
				.mapToDouble(b -> Math.IEEEremainder(angle(b.vector.x, b.vector.y) - aim, 360)).sorted().toArray();
		assertArrayEquals(new double[] { -15, -5, 5, 15 }, spread, 1e-6, Arrays.toString(spread));

		TargetShooter.singleton.shoot(ginfo, s);
		for (ZakoChara t : s.getTeisatus_E()) {
			if (!t.visible) continue;
			double toPlayer = angle(player.position.x - t.position.x, player.position.y - t.position.y);
			// Each shown teisatu heads straight at the player at speed 100.
			assertEquals(toPlayer, angle(t.vector.x, t.vector.y), 1e-6);
			assertEquals(100, Math.sqrt(t.vector.lengthSquare()), 1e-9);
		}

		WaindShooter_C.singleton.shoot(ginfo, s);
		// Counts the shown zakos moving both left and down.
		long left = s.getZakos_E().stream().filter(z -> z.visible && z.vector.x < 0 && z.vector.y > 0).count();
		assertEquals(3, left);
	}
}
