/*
 * Checks the title screen: V turns sound on and steps the beep volume, space starts stage one with
 * fresh state, and a contact during play starts clip_f at the chosen gain. The sound fields of
 * MyGameDisplay are static, so each test first sets the ones it relies on.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import org.junit.jupiter.api.Test;

import lorlavel.stage.Stage1;

class TitleTest {
	@Test
	void vStepsTheVolumeAndBuildsTheClipsOnce() {
		Play p = new Play();
		MyGameDisplay.beep_on = 0;
		// With beep_on at 0 and clip_b null, the first V turns sound on, and all five clips must
		// then be open.
		MyGameDisplay.clip_b = null;
		p.tap(Play.V);
		assertEquals(1, MyGameDisplay.beep_on);
		for (Clip c : new Clip[] { MyGameDisplay.clip_c, MyGameDisplay.clip_b, MyGameDisplay.clip_g, MyGameDisplay.clip_a, MyGameDisplay.clip_f })
			assertTrue(c != null && c.isOpen());
		Clip built = MyGameDisplay.clip_b;
		assertEquals(0.5, MyGameDisplay.beep_vol);
		// Each further V raises the volume by 0.5 up to 1.5 and then goes back to 0, without
		// replacing clip_b.
		for (double vol : new double[] { 1, 1.5, 0 }) {
			p.tap(Play.V);
			assertEquals(vol, MyGameDisplay.beep_vol);
		}
		assertSame(built, MyGameDisplay.clip_b);
		assertSame(p.display.title, p.display.getCurrentDisplay());
	}

	@Test
	void spaceStartsStageOne() {
		Play p = new Play();
		MyGameDisplay.p_score = 1234;
		// A leftover score and stage number show that starting the game resets both.
		p.display.stagenum = 2;
		p.frames(3);
		assertSame(p.display.title, p.display.getCurrentDisplay());
		p.startGame();
		assertSame(p.display.main, p.display.getCurrentDisplay());
		assertEquals(0, p.display.stagenum);
		assertEquals(0, MyGameDisplay.p_score);
		assertTrue(p.display.stage instanceof Stage1);
		assertEquals(160, p.player().position.x);
		assertEquals(200, p.player().position.y);
		assertEquals(8, p.player().life_j);
		assertEquals(1100, p.bossA().position.x);
		assertEquals(3000, p.bossA().position.y);
		assertEquals(280, p.bossA().life);
	}

	@Test
	void contactBeepPlaysThroughTheStandInAtTheChosenVolume() throws Exception {
		Play p = new Play();
		p.tap(Play.V);
		p.startGame();
		Clip f = MyGameDisplay.clip_f;
		// Stopped first, so that the START event the latch waits for comes from the contact.
		f.stop();
		CountDownLatch started = new CountDownLatch(1);
		f.addLineListener(e -> {
			if (e.getType() == LineEvent.Type.START) started.countDown();
		});
		p.place(p.display.stage.searchZako(), 160, 200);
		p.frame();
		assertTrue(started.await(2, TimeUnit.SECONDS));
		FloatControl gain = (FloatControl) f.getControl(FloatControl.Type.MASTER_GAIN);
		// 20·log10(0.5), about -6.02 dB, is the volume of 0.5 set by the single V press, expressed
		// in decibels.
		assertEquals(20 * Math.log10(0.5), gain.getValue(), 0.01);
	}
}
