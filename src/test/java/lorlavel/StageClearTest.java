/*
 * Plays through all three stages by setting each boss's life to 0. It checks the clear screen, the
 * score bonuses, the moves to Stage2 and Stage3 with shields back at 8, and the final return to
 * the title.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import lorlavel.stage.BossB;
import lorlavel.stage.BossC;
import lorlavel.stage.Stage2;
import lorlavel.stage.Stage3;

class StageClearTest {
	@Test
	void eachBossDownLeadsToTheNextStageAndTheLastToTheEnding() {
		Play p = new Play().startGame();
		p.bossA().life = 0;
		p.frame();
		assertSame(p.display.clear, p.display.getCurrentDisplay());
		// Beating boss A adds 200000, less the 15 for that frame.
		assertEquals(200000 - 15, MyGameDisplay.p_score);
		p.run(7880);
		assertSame(p.display.clear, p.display.getCurrentDisplay());
		p.frames(2);
		assertSame(p.display.main, p.display.getCurrentDisplay());
		assertTrue(p.display.stage instanceof Stage2);
		assertEquals(8, p.player().life_j);
		p.frames(5);

		((BossB) p.display.stage.getEnemy()).life = 0;
		p.frame();
		assertSame(p.display.clear, p.display.getCurrentDisplay());
		p.run(7920);
		assertTrue(p.display.stage instanceof Stage3);
		p.frames(5);

		((BossC) p.display.stage.getEnemy()).life = 0;
		p.frame();
		int score = MyGameDisplay.p_score;
		// Thirteen frames of play cost 15 each: 1 in stage one and 6 in each of the other two.
		assertEquals(200000 + 250000 + 300000 - 15 * 13, score);
		p.run(7920);
		assertSame(p.display.clear, p.display.getCurrentDisplay());
		assertEquals(score, p.display.hi_score);
		// After the last boss the clear screen stays for about 21400 ms in all, then the title
		// returns within two frames.
		p.run(21400 - 7920 - 20);
		assertSame(p.display.clear, p.display.getCurrentDisplay());
		p.frames(2);
		assertSame(p.display.title, p.display.getCurrentDisplay());
	}
}
