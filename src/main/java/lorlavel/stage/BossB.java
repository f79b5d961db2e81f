/*
 * Defines a boss character whose behaviour is a chain of Pattern objects, each of which drives
 * movement and bullet spawning until its own finish test passes. The constructor builds the chain
 * with an entry pattern at index 0, followed by timed patterns whose last link points back to
 * index 1, so after the entry the timed patterns repeat. draw runs once per frame and does both
 * rendering and logic. It draws the body, the aura and the warning and countdown text keyed to
 * vertical position, then either moves the current pattern or hands over to the next one and
 * starts it. The inner pattern classes share the outer position and the lasthaike timestamp.
 */
package lorlavel.stage;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.sound.sampled.LineUnavailableException;

import lorlavel.GraphicsInfo;
import lorlavel.MyGameDisplay;
import lorlavel.shooters.BaramakiShooter;
import lorlavel.shooters.BaramakiShooter_R;
import lorlavel.shooters.ChaseShooter;
import lorlavel.shooters.ChaseShooter_R;
import lorlavel.shooters.ChikeiShooter_R;
import lorlavel.shooters.ChikeiShooter_T;
import lorlavel.shooters.ChikeiShooter_Y;
import lorlavel.shooters.DakouShooter;
import lorlavel.shooters.HoshiShooter_H;
import lorlavel.shooters.SogekiShooter;
import lorlavel.shooters.TargetShooter;
import lorlavel.shooters.TargetShooter_B;
import lorlavel.shooters.WaindShooter_C;
import lorlavel.shooters.WaindShooter_D;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.Pattern;
import lorlavel.supers.Stage;

public class BossB extends GameChara {
	/**
	 * Index 0 is the one-time entry pattern; index 1 onward forms the loop.
	 */
	private ArrayList<Pattern> patternlist = new ArrayList<Pattern>();
	private Pattern curpat;

	/**
	 * init sets this to 195; at 0 or below, draw skips everything but the base drawing, so
	 * patterns stop advancing.
	 */
	public int life = 0;
	/**
	 * Time of the last HoshiShooter_H shot, kept on the boss rather than in a pattern so its 60 ms
	 * cadence carries across pattern changes.
	 */
	private long lasthaike = 0;

	public BossB() {
		// The coordinate arrays declared below are field initializers, which run before this body,
		// so they are already filled here.
		poly_ea = new Polygon(poly_ea_x, poly_ea_y, 14);
		poly_eb = new Polygon(poly_eb_x, poly_eb_y, 4);
		auraelli_a = new Ellipse2D.Double(0, 0, 40, 40);
		auraelli_b = new Ellipse2D.Double(0, 0, 40, 40);
		// Both meter lines start at zero length; draw changes only x2, from life.
		lifemeter_a = new Line2D.Double(1148, 41, 1148, 41);
		lifemeter_b = new Line2D.Double(1148, 42, 1148, 42);
		lifemeter_c = new Rectangle2D.Double(30, 39, 1120, 5);
		ssfont = new Font("Serif", Font.BOLD, 20);
		mfont = new Font("SansSerif", Font.BOLD, 50);
		lfont = new Font("SansSerif", Font.BOLD, 80);
		b_box = new BeepBox();

		//setファーストpattern
		patternlist.add(new PatternB1()); //index 0 には、レイヤー間絶対領域
		curpat =  patternlist.get(0);		//つまり、レイヤー間絶対領域終了後は、index1のパターンからスタート

		patternlist_addlast(new PatternBasicShoot_B(3000));	// 散射3s
		patternlist_addlast(new PatternB2(12500));			// チェイス
		patternlist_addlast(new PatternHalt(1900));			// 星散射
		patternlist_addlast(new PatternBasicShoot_A(3000)); // 双 叉 3s
		//ここから、1へ戻してループ
		patternlist_addlast(new PatternBasicShoot_B(1000)); // 散射
		
		int n = patternlist.size();
		// Every pattern now has a next set, so following the links from any pattern stays inside
		// the list.
		patternlist.get(n - 1).setNext(patternlist.get(1)); // 最後のパターンから index 1 へのリンクを張る
		
		size = 20; // 大きさ
	}

	/**
	 * Links the current last pattern to p, then appends p. The list must be non-empty, or get(-1)
	 * throws; the constructor adds the entry pattern first, which meets this.
	 */
	void patternlist_addlast(Pattern p) {
		int count = patternlist.size();
		patternlist.get(count - 1).setNext(p);
		patternlist.add(p);
	}

	/**
	 * Does not call start, and does not reset pattern timers, position or lasthaike; PatternB1
	 * ends on position alone.
	 */
	public void init() {
		curpat = patternlist.get(0);
		life = 195;
	}

	// 描画用
	int[] poly_ea_x = { -40, -100, -30, 50, 100, 140, 173, 140, 173, 140, 100, 50, -30, -100 };
	int[] poly_ea_y = { 0, -10, -100, -100, -15, -50, -50, 0, 50, 50, 15, 100, 100, 10 };
	Polygon poly_ea;
	int[] poly_eb_x = { -40, 50, 21, 50 };
	int[] poly_eb_y = { 0, -200, 0, 200 };
	Polygon poly_eb;
	Ellipse2D.Double auraelli_a;
	Ellipse2D.Double auraelli_b;
	Line2D.Double lifemeter_a;
	Line2D.Double lifemeter_b;
	Rectangle2D.Double lifemeter_c;
	private Font ssfont;
	private Font mfont;
	private Font lfont;
	private BeepBox b_box;

	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		// ここに描画処理
		if (life < 1) {
			return super.draw(ginfo, stage); // game_chara共通の描画処理を行う
		}
		if (curpat == patternlist.get(0)) {
			ginfo.g.setColor(Color.YELLOW);
			// 突入中は位置に応じて横方向を拡縮して描く
			for (int pa =0; pa<14; pa++) {
				// x is scaled by (410 - y) / 200: at y = 210, where the entry ends, the factor is
				// 1, matching the normal drawing; at y = 310 it is 0.5. The factor multiplies the
				// whole screen x, not just the offset.
				poly_ea.xpoints[pa] = (int) ((position.x + poly_ea_x[pa]) * ((position.y - 410.0) * -1 / 200));
				poly_ea.ypoints[pa] = (int) (position.y + poly_ea_y[pa]);
			}
			ginfo.g.draw(poly_ea);
			for (int pb = 0; pb < 4; pb++) {
				poly_eb.xpoints[pb] = (int) ((position.x + poly_eb_x[pb]) * ((position.y - 410.0) * -1 / 200));
				poly_eb.ypoints[pb] = (int) (position.y + poly_eb_y[pb]);

			}
			ginfo.g.draw(poly_eb);
		} else {
			ginfo.g.setColor(Color.YELLOW);
			for (int pa =0; pa<14; pa++) {
				poly_ea.xpoints[pa] = (int) (position.x + poly_ea_x[pa]);
				poly_ea.ypoints[pa] = (int) (position.y + poly_ea_y[pa]);
			}
			ginfo.g.draw(poly_ea);
			for (int pb = 0; pb < 4; pb++) {
				poly_eb.xpoints[pb] = (int) (position.x + poly_eb_x[pb]);
				poly_eb.ypoints[pb] = (int) (position.y + poly_eb_y[pb]);

			}
			ginfo.g.draw(poly_eb);
		}
		ginfo.g.setColor(new Color(1, 0.2f, 0.2f, 1));
		auraelli_a.x = position.x - 20;
		auraelli_a.y = position.y - 20;
		ginfo.g.fill(auraelli_a);
		// Alpha and diameter both read Effect.linear with the same 3000 argument; the local size
		// shadows the field size, which stays 20.
		float alpha = (float) Effect.linear(ginfo, 3000, 0.8, 0.0);
		ginfo.g.setColor(new Color(1, 0, 0, alpha));
		double size = Effect.linear(ginfo, 3000, 30, 100);
		// Offsetting by half the diameter keeps the ring centred on position as it grows: size 60
		// puts the corner 30 left of and above it.
		auraelli_b.x = position.x - (size / 2);
		auraelli_b.y = position.y - (size / 2);
		auraelli_b.width = size;
		auraelli_b.height = size;
		ginfo.g.fill(auraelli_b);
		// The banner shows in three 140-wide bands of y, and beep02 is called on every frame spent
		// inside one. On LineUnavailableException, beep_on is set to 0 and drawing goes on.
		if ((position.y > 530 && position.y < 670) || (position.y > 730 && position.y < 870)
				|| (position.y > 930 && position.y < 1070)) {
			ginfo.g.setFont(lfont);
			ginfo.g.setColor(new Color(1, 0.2f, 0, 0.8f));
			String str = "  ＷＡＲＮＩＮＧ !!";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			// 640 minus half the text width centres the string on x = 640.
			ginfo.g.drawString(str, 640-strw, 230);
			try {
				b_box.beep02();
			} catch (LineUnavailableException e) {
				e.printStackTrace();
				MyGameDisplay.beep_on = 0;
			}
		}
		// The countdown windows are consecutive y bands with small gaps (4883–4935, 4833–4880,
		// 4783–4830, 4650–4780), so as the entry pattern lowers y the labels appear as Three, Two,
		// One, Let's Go.
		if (position.y < 4935 && position.y > 4883) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.RED);
			String str = "Ｔ ｈ ｒ ｅ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}
		if (position.y < 4880 && position.y > 4833) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str = "Ｔ ｗ ｏ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}
		if (position.y < 4830 && position.y > 4783) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str = "Ｏ ｎ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}
		if (position.y < 4780 && position.y > 4650) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.GREEN);
			String str = "Ｌ ｅ ｔ'ｓ   Ｇ ｏ  ！";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}

		// If the chain ever yields null, patterns stop and the life meter is no longer drawn.
		if (curpat == null) {
			return super.draw(ginfo, stage); // game_chara共通の描画処理を行う
		}

		// 次のパターンが存在する
		if (!curpat.isFinished(ginfo)) {
			curpat.move(ginfo, stage);
		} else {
			// 次のパターンへ
			// 次のパターンのstartが実行される
			curpat = curpat.getNext();
			if (curpat != null) {
				curpat.start(ginfo); // 次の移動を開始
			}
		}
		
		//敵ライフメーターの表示
		ginfo.g.setColor(Color.PINK);
		// The bar runs left from x = 1148 by 3 pixels per life point: life 195 ends at 563, life
		// 100 at 848, life 1 at 1145.
		lifemeter_a.x2 = (1148 - life*3);
		ginfo.g.draw(lifemeter_a);
		ginfo.g.setColor(Color.RED);
		lifemeter_b.x2 = (1148 - life*3);
		ginfo.g.draw(lifemeter_b);
		ginfo.g.setColor(Color.GRAY);
		// The gray outline spans x 30 to 1150 behind the bar.
		ginfo.g.draw(lifemeter_c);
		ginfo.g.setFont(ssfont);
		ginfo.g.setColor(new Color(0.9f, 0.1f, 0.0f, 0.9f));
		ginfo.g.drawString("BOSS", 1170, 50);
		ginfo.g.drawString("LIFE", 1196, 64);

		return super.draw(ginfo, stage); // game_chara共通の描画処理を行う
	}

	/**
	 * Entry pattern: descends until y is below 210, spawning enemy waves only while y sits in each
	 * shooter's band.
	 */
	class PatternB1 extends Pattern {
		private long last_zako_a = 0;
		private long last_zako_b = 0;
		private long last_zako_c = 0;
		private long last_zako_d = 0;
		private long last_zako_e = 0;

		public boolean isFinished(GraphicsInfo ginfo) {
			// The finish depends on position only, so neither starttime nor limit is used.
			if (BossB.this.position.y < 210) {
				return true;
			}
			return false;
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			BossB.this.position.y -= 100 * ginfo.frametime;
			// Clamping to 209 stops overshoot and makes isFinished true on the next check.
			if(BossB.this.position.y < 210) {
				BossB.this.position.y = 209;
			}
			// Each last_zako timestamp starts at 0, so a wave fires on the first frame inside its
			// band and then repeats at its interval while y stays in the band.
			if (ginfo.currenttime - last_zako_a > 3020 && BossB.this.position.y<4700 && BossB.this.position.y>1980) {
				ChikeiShooter_Y.singleton.shoot(ginfo, stage);
				last_zako_a = ginfo.currenttime;
			}
			if (ginfo.currenttime - last_zako_b > 400 && BossB.this.position.y<2900 && BossB.this.position.y>1600) {
				TargetShooter.singleton.shoot(ginfo, stage);
				last_zako_b = ginfo.currenttime;
			}
			if (ginfo.currenttime - last_zako_c > 800 && BossB.this.position.y<4400 && BossB.this.position.y>2800) {
				DakouShooter.singleton.shoot(ginfo, stage);
				last_zako_c = ginfo.currenttime;
			}
			if (ginfo.currenttime - last_zako_d > 800 && BossB.this.position.y<2400 && BossB.this.position.y>1150) {
				TargetShooter_B.singleton.shoot(ginfo, stage);
				last_zako_d = ginfo.currenttime;
			}
			if (ginfo.currenttime - last_zako_e > 1000 && BossB.this.position.y<3500 && BossB.this.position.y>3400) {
				ChaseShooter.singleton.shoot(ginfo, stage);
				ChaseShooter_R.singleton.shoot(ginfo, stage);
				last_zako_e = ginfo.currenttime;
			}
			// lasthaike is the boss's field, so this stream continues unbroken into the next
			// pattern.
			if (ginfo.currenttime - lasthaike > 60) {
				HoshiShooter_H.singleton.shoot(ginfo, stage);
				lasthaike = ginfo.currenttime;
			}
		}
	}

	class PatternB2 extends Pattern {
		private long lastshooting = 0;	 			//散射 バラマキショット
		private long last_chikei_a = 0;				//チケイショット

		PatternB2(long lim) {
			limit = lim;
		}

		/**
		 * True once more than limit ms have passed since starttime; 12500 gives a chase of about
		 * 12.5 s.
		 */
		public boolean isFinished(GraphicsInfo ginfo) {
			// limit 経過で終了
			if (ginfo.currenttime - starttime > limit) {
				return true;
			}
			return false;
		}

		public void move(GraphicsInfo ginfo, Stage stage) {
			// Closes frametime * 1.5 of the vertical gap to the player each frame: with frametime
			// 0.02 and a gap of 200, the boss moves 6 toward the player. Later patterns don't move
			// y, so the boss stays where this leaves it, and draw's y-band text can show then.
			BossB.this.position.y += (stage.getPlayer().position.y - BossB.this.position.y) * ginfo.frametime * 1.5;
			if (ginfo.currenttime - lastshooting > 110) {
				BaramakiShooter.singleton.shoot(ginfo, stage);
				BaramakiShooter_R.singleton.shoot(ginfo, stage);
				lastshooting = ginfo.currenttime;
			}
			if(ginfo.currenttime - last_chikei_a > 3000) {
				ChikeiShooter_T.singleton.shoot(ginfo, stage);
				ChikeiShooter_R.singleton.shoot(ginfo, stage);
				last_chikei_a = ginfo.currenttime;
			}
			if (ginfo.currenttime - lasthaike > 60) {
				HoshiShooter_H.singleton.shoot(ginfo, stage);
				lasthaike = ginfo.currenttime;
			}
		}
	}

	/**
	 * Holds position and fires only the shared HoshiShooter_H stream until its limit passes.
	 */
	class PatternHalt extends Pattern {

		PatternHalt(long lim) {
			limit = lim;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			// limit 経過で終了
			if (ginfo.currenttime - starttime > limit) {
				return true;
			}
			return false;
		}

		public void move(GraphicsInfo ginfo, Stage stage) {
			if (ginfo.currenttime - lasthaike > 60) {
				HoshiShooter_H.singleton.shoot(ginfo, stage);
				lasthaike = ginfo.currenttime;
			}
		}
	}

	class PatternBasicShoot_A extends Pattern {
		private long lastshooting = 0;

		PatternBasicShoot_A(long lim) {
			limit = lim;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			// limit 経過で終了
			if (ginfo.currenttime - starttime > limit) {
				return true;
			}
			return false;
		}

		public void move(GraphicsInfo ginfo, Stage stage) {
			// Aimed shot every 1200 ms. The same object is reused each loop, so lastshooting keeps
			// its value from the previous cycle.
			if (ginfo.currenttime - lastshooting > 1200) {
				SogekiShooter.singleton.shoot(ginfo, stage);
				lastshooting = ginfo.currenttime;
			}
			if (ginfo.currenttime - lasthaike > 60) {
				HoshiShooter_H.singleton.shoot(ginfo, stage);
				lasthaike = ginfo.currenttime;
			}
		}
	}

	class PatternBasicShoot_B extends Pattern {
		private long lastshooting = 0;

		PatternBasicShoot_B(long lim) {
			limit = lim;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			// limit 経過で終了
			if (ginfo.currenttime - starttime > limit) {
				return true;
			}
			return false;
		}

		public void move(GraphicsInfo ginfo, Stage stage) {
			// Fires the C and D pair every 140 ms. Two separate instances exist (3000 and 1000),
			// each with its own lastshooting.
			if (ginfo.currenttime - lastshooting > 140) {
				WaindShooter_C.singleton.shoot(ginfo, stage);
				WaindShooter_D.singleton.shoot(ginfo, stage);
				lastshooting = ginfo.currenttime;
			}
			if (ginfo.currenttime - lasthaike > 60) {
				HoshiShooter_H.singleton.shoot(ginfo, stage);
				lasthaike = ginfo.currenttime;
			}
		}
	}
}
