/*
 * Runs one stage of a shooting game. It owns the player, a BossB boss, and fixed-size pools of
 * stars, player shots, enemy shots, three enemy kinds and terrain blocks, and it both paints them
 * and resolves their collisions. init must run before draw or hitTestAll, because it fills every
 * pool to exactly its MAX_ size and the other two methods read each slot by index from 0 to MAX-1.
 * The getters hand out the live pools so other code can move or show entries; each entry's visible
 * flag decides whether it is painted and tested. hitTestAll changes lives, the static score and
 * sound flag in MyGameDisplay, and the explosion groups in the BeepBox, and it reports when the
 * player has run out of lives.
 */
package lorlavel.stage;

import java.awt.Color;
import java.awt.Font;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.sound.sampled.LineUnavailableException;

import lorlavel.GraphicsInfo;
import lorlavel.MyGameDisplay;
import lorlavel.PlayerChara;
import lorlavel.supers.BeepBox;
import lorlavel.supers.BulletChara;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.HaikeChara;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * Stage subclass that fills in the stage hooks: getPlayer and getEnemy, init, draw, the pool
 * getters, hitTestAll and isBossLiving. All shape objects are fields that are reused by moving
 * their x and y before each fill, so no shape is allocated per entity while drawing. Colours,
 * however, are still created with new Color on every star, bullet and enemy that is painted.
 */
public class Stage2 extends Stage {
	/**
	 * The one player for this stage. init puts it at (160, 200) with life_j 8. hitTestAll takes
	 * one life_j per hit and reports a loss once life_j drops below 1, so with 8 lives the eighth
	 * hit in any pass ends the stage.
	 */
	private PlayerChara player = new PlayerChara();
	/**
	 * The boss. hitTestAll lowers its life by one for each player shot that touches it, and
	 * isBossLiving reports it dead once life is below 1. init places it at (1050, 5000) before
	 * calling its own init.
	 */
	private BossB enemy = new BossB();

	// 背景の星用
	public static final int MAX_HAIKES_E = 120;
	/**
	 * Star pool. After init it holds exactly MAX_HAIKES_E entries. draw takes each star's colour,
	 * blink period and alpha ceiling from its index modulo 10, so entries 3, 13, 23 and so on all
	 * blink blue on the same 1000 period.
	 */
	private ArrayList<HaikeChara> haikes_e = new ArrayList<HaikeChara>(MAX_HAIKES_E);

	public static final int MAX_HIKARIS_E = 10;
	/**
	 * Second background pool of HaikeChara entries. init fills it to MAX_HIKARIS_E, and
	 * getHikaris_E hands it to other code. Neither draw nor hitTestAll reads it.
	 */
	private ArrayList<HaikeChara> hikaris_e = new ArrayList<HaikeChara>(MAX_HIKARIS_E);

	public static final int MAX_BULLETS_J = 100;
	/**
	 * Player shot pool. In hitTestAll a shot's index modulo 10 picks which of the ten BeepBox
	 * explosion groups it starts, and its index modulo 2 picks beep03 or beep01 when it kills an
	 * enemy. For example, shot 37 starts group h and plays beep01.
	 */
	private ArrayList<BulletChara> bullets_j = new ArrayList<BulletChara>(MAX_BULLETS_J);

	public static final int MAX_BULLETS_E = 150;
	/**
	 * Enemy shot pool. Each visible entry is drawn as a yellow disc with two counter-rotating
	 * diamonds. hitTestAll tests every entry against the player and hides any shot that lands.
	 */
	private ArrayList<BulletChara> bullets_e = new ArrayList<BulletChara>(MAX_BULLETS_E);

	public static final int MAX_ZAKOS_E = 300;
	/**
	 * Pool of the plain enemy kind. draw chooses each one's pulse period from its index modulo 3.
	 * hitTestAll tests entries against the player, the player shots and the terrain, and hides an
	 * entry on any hit.
	 */
	private ArrayList<ZakoChara> zakos_e = new ArrayList<ZakoChara>(MAX_ZAKOS_E);

	public static final int MAX_TEISATUS_E = 200;
	/**
	 * Pool of the enemy kind drawn with two sliding bars and a pulsing red core. Like zakos_e,
	 * these are hidden by hitting the player, a player shot or terrain, but a shot kill scores 300
	 * rather than 50.
	 */
	private ArrayList<ZakoChara> teisatus_e = new ArrayList<ZakoChara>(MAX_TEISATUS_E);

	public static final int MAX_YUUDOUS_E = 50;
	/**
	 * Pool of the enemy kind drawn as a ringed disc with four orbiting squares. It gets the same
	 * three collision checks as the other enemy pools and the same 300 points per shot kill.
	 */
	private ArrayList<ZakoChara> yuudous_e = new ArrayList<ZakoChara>(MAX_YUUDOUS_E);

	public static final int MAX_CHIKEIS_E = 100;
	/**
	 * Terrain pool. Entries are tested against the player, player shots and every enemy pool, but
	 * no collision in hitTestAll ever hides a terrain block. A block stays until other code clears
	 * its visible flag.
	 */
	private ArrayList<ChikeiChara> chikeis_e = new ArrayList<ChikeiChara>(MAX_CHIKEIS_E);

	/**
	 * Font for the zone label. draw sets it on the shared graphics object, so it stays in effect
	 * for any text drawn later in the same frame.
	 */
	private Font sfont = new Font("Serif", Font.BOLD, 23);

	/**
	 * Holds the ten explosion groups a to j, each with six anchor points and a per-group value
	 * that hitTestAll sets back to 0.0 when it starts a new explosion there. It also holds the
	 * beep methods. The group animation runs from the bakuen_a to bakuen_j calls at the end of
	 * hitTestAll.
	 */
	private BeepBox b_box = new BeepBox();

	/**
	 * Hit flashes filled directly by hitTestAll: a 30-wide one for an enemy destroyed, a 20-wide
	 * one for a player shot stopping on the boss or terrain, and a 60-wide one for the player
	 * being hit. Each is moved to the hit point and filled once, in the same call.
	 */
	Ellipse2D.Double bakuen_en_e = new Ellipse2D.Double(0, 0, 30, 30);
	Ellipse2D.Double bakuen_en_j = new Ellipse2D.Double(0, 0, 20, 20);
	Ellipse2D.Double bakuen_en_d = new Ellipse2D.Double(0, 0, 60, 60);

	/**
	 * Returns the same PlayerChara instance every time, typed as GameChara for the Stage contract.
	 * Callers that change it change this stage's player.
	 */
	@Override
	public GameChara getPlayer() {
		return player;
	}

	/**
	 * Returns the live boss, typed as GameChara. hitTestAll calls hitTest on this same reference
	 * when it checks the player against the boss body.
	 */
	@Override
	public GameChara getEnemy() {
		return enemy;
	}

	/**
	 * A 3 by 3 square shared by all stars. Its top-left corner, not its centre, is set to the
	 * star's position before each fill.
	 */
	Rectangle2D.Double haikechara_c = new Rectangle2D.Double(0, 0, 3, 3);

	/**
	 * Player shot shape, 20 by 4. draw offsets it by (-10, -2) so that it is centred on the shot's
	 * position.
	 */
	Rectangle2D.Double jikitama = new Rectangle2D.Double(0, 0, 20, 4);

	/**
	 * Enemy shot disc, 11 across. It is drawn at offset -6, which puts its centre half a pixel up
	 * and left of the shot position.
	 */
	Ellipse2D.Double tekitama_a = new Ellipse2D.Double(0, 0, 11, 11);
	/**
	 * The four lines of one diamond around an enemy shot. Their starting endpoints never reach the
	 * screen, because draw overwrites all four coordinates of each line before drawing it.
	 */
	Line2D.Double mahou_a = new Line2D.Double(10, 0, 20, 10);
	Line2D.Double mahou_b = new Line2D.Double(20, 10, 10, 20);
	Line2D.Double mahou_c = new Line2D.Double(10, 20, 0, 10);
	Line2D.Double mahou_d = new Line2D.Double(0, 10, 10, 0);
	/**
	 * The second diamond. Its lines are rebuilt in draw with the angle negated, so it turns the
	 * opposite way to mahou_a through mahou_d.
	 */
	Line2D.Double mahou_w = new Line2D.Double(10, 0, 20, 10);
	Line2D.Double mahou_x = new Line2D.Double(20, 10, 10, 20);
	Line2D.Double mahou_y = new Line2D.Double(10, 20, 0, 10);
	Line2D.Double mahou_z = new Line2D.Double(0, 10, 10, 0);
	/**
	 * Scratch offsets shared by two loops in draw. Enemy shots set them to 0, 10 and -10 and the
	 * third enemy kind sets them to 0, 14 and -14, always just before use. Values left over from
	 * an earlier loop therefore never matter.
	 */
	double sou1 = 0;
	double sou2 = 0;
	double sou3 = 0;

	/**
	 * Body of the plain enemy, 10 by 20. draw overwrites its width for every enemy, so the initial
	 * width of 10 only bounds the widest possible frame.
	 */
	Rectangle2D.Double bakyuchara = new Rectangle2D.Double(0, 0, 10, 20);

	/**
	 * The sliding upper bar, the 14-wide core, and the sliding lower bar. Both bars are 24 by 5
	 * and are placed 14 left of centre, so they hang 4 pixels further to the left than to the
	 * right of the enemy's position.
	 */
	Rectangle2D.Double teisatuchara_a = new Rectangle2D.Double(0, 0, 24, 5);
	Ellipse2D.Double teisatuchara_b = new Ellipse2D.Double(0, 0, 14, 14);
	Rectangle2D.Double teisatuchara_c = new Rectangle2D.Double(0, 0, 24, 5);

	/**
	 * Parts of the third enemy kind: a 15-wide dark core, a 25-wide grey disc, a 12-wide pulsing
	 * centre and one 8 by 8 square. The square is refilled four times per enemy at four rotated
	 * positions.
	 */
	Ellipse2D.Double yuudouchara_a = new Ellipse2D.Double(0, 0, 15, 15);
	Ellipse2D.Double yuudouchara_b = new Ellipse2D.Double(0, 0, 25, 25);
	Ellipse2D.Double yuudouchara_c = new Ellipse2D.Double(0, 0, 12, 12);
	Rectangle2D.Double yuudouchara_d = new Rectangle2D.Double(0, 0, 8, 8);

	/**
	 * Outer square of a terrain block. Drawn at offset -30, it spans from -30 to +30 around the
	 * block's position.
	 */
	Rectangle2D.Double chikeichara_a = new Rectangle2D.Double(0, 0, 60, 60);

	/**
	 * Triangle corner offsets relative to a terrain block's position: (31, -30), (31, 31) and
	 * (-30, 31). They give the lower-right half of the block, reaching one pixel past the outer
	 * square's right and bottom edges.
	 */
	int[] poly_chi_x = new int[] { 31, 31, -30 };
	int[] poly_chi_y = new int[] { -30, 31, 31 };
	/**
	 * Triangle reused for every terrain block. draw writes absolute corner points into its xpoints
	 * and ypoints for each block before filling it, so the shape itself never keeps a block's
	 * position between blocks.
	 */
	Polygon poly_chi = new Polygon(poly_chi_x, poly_chi_y, 3);

	/**
	 * Inner terrain square, 51 wide. At offset -25 it spans from -25 to +26, slightly off-centre
	 * toward the lower right.
	 */
	Rectangle2D.Double chikeichara_c = new Rectangle2D.Double(0, 0, 51, 51);

	/**
	 * Paints one frame in a fixed back-to-front order: stars, the zone label, the boss, player
	 * shots, the player, enemy shots, plain enemies, sliding-bar enemies, terrain and the orbiting
	 * enemies. Anything later covers anything earlier. Each visible entity first gets its own draw
	 * call and then has its look filled here. Every pool must already hold MAX_ entries, because
	 * get(index) on a short pool throws IndexOutOfBoundsException.
	 */
	@Override
	public void draw(GraphicsInfo ginfo) {
		// BG-STAR Enemy
		for (int h = 0; h < MAX_HAIKES_E; h++) {
			// Hidden stars are skipped entirely, including their own draw call.
			if (haikes_e.get(h).visible) {
				// The star's own draw runs before its square is filled, so anything the star
				// paints for itself ends up under the square.
				haikes_e.get(h).draw(ginfo, this);
				float maru_hoshi_a; // まるほし（長周期）
				float tenmetu_hoshi_a; // てんめつ
				// Index modulo 10 picks the colour and timing, so neighbouring stars blink out of
				// step. Cases 0–3 share a 1000 period with a 0.9 ceiling in white, red, green and
				// blue. Cases 4–7 share a 300 period with a 0.8 ceiling in the same four colours.
				// Case 8 is white at 1500 and case 9 is white at 2000.
				switch (h % 10) { // コマの数分
				case 0:
					// The phase comes from Effect.linear with the period in the existing note. All
					// stars in the same case get the same phase in a frame, so they brighten and
					// dim together.
					maru_hoshi_a = (float) Effect.linear(ginfo, 1000, 0, Math.PI * 2); // 周期
																						// = 1000.
																						// 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					// sin/2 + 0.5 gives 0 to 1 and the clamps narrow that to 0.1 to 0.9, so a star
					// never fully vanishes or becomes fully opaque. For example, a phase of π/2
					// gives 1.0, clamped to 0.9; a phase of 3π/2 gives 0.0, raised to 0.1; a phase
					// of 0 gives 0.5, which is left as is.
					if (tenmetu_hoshi_a > 0.9f) {
						tenmetu_hoshi_a = 0.9f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					// The clamped value is used as alpha only; the colour stays pure white.
					// Color's float constructor needs each part in 0 to 1, which the clamps above
					// guarantee.
					ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, tenmetu_hoshi_a));
					// The shared square is moved to this star before filling. Skipping this would
					// paint the star at the previous star's position.
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 1:
					// The same timing as case 0 but in red. Because the phase is the same, stars 0
					// and 1 reach full brightness in the same frame.
					maru_hoshi_a = (float) Effect.linear(ginfo, 1000, 0, Math.PI * 2); // 周期
																						// = 1000.
																						// 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.9f) {
						tenmetu_hoshi_a = 0.9f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 2:
					maru_hoshi_a = (float) Effect.linear(ginfo, 1000, 0, Math.PI * 2); // 周期
																						// = 1000.
																						// 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.9f) {
						tenmetu_hoshi_a = 0.9f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(0.0f, 1.0f, 0.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 3:
					maru_hoshi_a = (float) Effect.linear(ginfo, 1000, 0, Math.PI * 2); // 周期
																						// = 1000.
																						// 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.9f) {
						tenmetu_hoshi_a = 0.9f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(0.0f, 0.0f, 1.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 4:
					// The faster group. With a 300 period, these stars blink more than three times
					// for each blink of the 1000-period group.
					maru_hoshi_a = (float) Effect.linear(ginfo, 300, 0, Math.PI * 2); // 周期
																					   // = 300.
																					   // 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					// This group's ceiling is 0.8, so a phase of π/2 yields 0.8 instead of 0.9 and
					// these stars never get as bright as cases 0–3.
					if (tenmetu_hoshi_a > 0.8f) {
						tenmetu_hoshi_a = 0.8f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 5:
					maru_hoshi_a = (float) Effect.linear(ginfo, 300, 0, Math.PI * 2); // 周期
																					   // = 300.
																					   // 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.8f) {
						tenmetu_hoshi_a = 0.8f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 6:
					maru_hoshi_a = (float) Effect.linear(ginfo, 300, 0, Math.PI * 2); // 周期
																					   // = 300.
																					   // 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.8f) {
						tenmetu_hoshi_a = 0.8f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(0.0f, 1.0f, 0.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 7:
					maru_hoshi_a = (float) Effect.linear(ginfo, 300, 0, Math.PI * 2); // 周期
																					   // = 300.
																					   // 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.8f) {
						tenmetu_hoshi_a = 0.8f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(0.0f, 0.0f, 1.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 8:
					// The slowest white star before case 9, with a 1500 period and the 0.9
					// ceiling.
					maru_hoshi_a = (float) Effect.linear(ginfo, 1500, 0, Math.PI * 2); // 周期
																						// = 1500.
																						// 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.9f) {
						tenmetu_hoshi_a = 0.9f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				case 9:
					// The slowest blink of all, a 2000 period, with the lower 0.8 ceiling.
					maru_hoshi_a = (float) Effect.linear(ginfo, 2000, 0, Math.PI * 2); // 周期
																						// = 2000.
																						// 繰り返し。
					tenmetu_hoshi_a = (float) Math.sin(maru_hoshi_a) / 2.0f + 0.5f;
					if (tenmetu_hoshi_a > 0.8f) {
						tenmetu_hoshi_a = 0.8f;
					}
					if (tenmetu_hoshi_a < 0.1f) {
						tenmetu_hoshi_a = 0.1f;
					}
					ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, tenmetu_hoshi_a));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				default:
					ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, 0.8f));
					haikechara_c.x = haikes_e.get(h).position.x;
					haikechara_c.y = haikes_e.get(h).position.y;

					ginfo.g.fill(haikechara_c);

					break;
				}
			}
		}
		// The font is set once for both label passes below.
		ginfo.g.setFont(sfont);

		// The dim copy is drawn one pixel right of and below the bright copy that follows. That
		// leaves a one-pixel dark green shadow on the lower right of the text.
		ginfo.g.setColor(new Color(0.0f, 0.4f, 0.0f, 0.8f));
		ginfo.g.drawString("ZONE．β", 1101, 388);
		ginfo.g.setColor(new Color(0.0f, 0.9f, 0.0f, 0.8f));
		ginfo.g.drawString("ZONE．β", 1100, 387);

		// The boss is painted after the stars and the label, so it covers both where they overlap.
		enemy.draw(ginfo, this);

		// BULLET Player
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			// Only visible shots are drawn. The pool keeps hidden entries in place, so indices
			// stay stable for the modulo choices in hitTestAll.
			if (bullets_j.get(j).visible) {
				bullets_j.get(j).draw(ginfo, this);
				ginfo.g.setColor(Color.CYAN);

				// The (-10, -2) offsets centre the 20 by 4 bar on the shot's position. For a shot
				// at (300, 150), the bar spans 290–310 across and 148–152 down.
				jikitama.x = bullets_j.get(j).position.x - 10;
				jikitama.y = bullets_j.get(j).position.y - 2;

				ginfo.g.fill(jikitama);
			}
		}
		// The player is painted after its own shots, so the ship covers shots that have just left
		// it.
		player.draw(ginfo, this);

		// BULLET Enemy
		for (int b = 0; b < MAX_BULLETS_E; b++) {
			// Each visible enemy shot gets a solid yellow disc plus two pulsing diamonds drawn on
			// top of it.
			if (bullets_e.get(b).visible) {
				bullets_e.get(b).draw(ginfo, this);
				ginfo.g.setColor(new Color(1.0f, 0.9f, 0.0f, 1.0f));

				// With the 11-wide disc at offset -6, a shot at (500, 200) fills 494–505, so the
				// disc sits half a pixel up and left of centre.
				tekitama_a.x = bullets_e.get(b).position.x - 6;
				tekitama_a.y = bullets_e.get(b).position.y - 6;

				ginfo.g.fill(tekitama_a);

				// Pulse for the diamond outlines, on an 800 period, clamped to 0.1 to 0.5. The
				// outlines therefore never exceed half opacity. A phase of π/2 gives 1.0, clamped
				// to 0.5.
				float maru_b = 0;
				float tenmetu_b = 0;
				maru_b = (float) Effect.linear(ginfo, 800, 0, Math.PI * 2); // 周期 = 800. 繰り返し。
				tenmetu_b = (float) Math.sin(maru_b) / 2.0f + 0.5f;
				if (tenmetu_b > 0.5f) {
					tenmetu_b = 0.5f;
				}
				if (tenmetu_b < 0.1f) {
					tenmetu_b = 0.1f;
				}
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_b));

				// r0 uses the same 800 period as the pulse, so one full turn of the diamonds
				// matches one full brightness cycle.
				double r0 = Effect.linear(ginfo, 800, 0, Math.PI * 2); // 周期 = 800.
																		// 繰り返し。
				sou1 = 0;
				sou2 = 10;
				sou3 = -10;

				// Each endpoint is a corner (a, b) rotated by r0 as (cos·a − sin·b, sin·a + cos·b)
				// and then added to the shot's position. At r0 = 0 this line runs from (x, y−10)
				// to (x+10, y). At r0 = π/2 the corner (0, −10) lands on (x+10, y), a quarter
				// turn.
				mahou_a.x1 = bullets_e.get(b).position.x + Math.cos(r0) * sou1 - Math.sin(r0) * sou3;
				mahou_a.y1 = bullets_e.get(b).position.y + Math.sin(r0) * sou1 + Math.cos(r0) * sou3;
				mahou_a.x2 = bullets_e.get(b).position.x + Math.cos(r0) * sou2 - Math.sin(r0) * sou1;
				mahou_a.y2 = bullets_e.get(b).position.y + Math.sin(r0) * sou2 + Math.cos(r0) * sou1;

				ginfo.g.draw(mahou_a);

				// The next edge starts where the previous one ended, at the rotated (10, 0), and
				// runs to the rotated (0, 10). The four edges together close the diamond.
				mahou_b.x1 = bullets_e.get(b).position.x + Math.cos(r0) * sou2 - Math.sin(r0) * sou1;
				mahou_b.y1 = bullets_e.get(b).position.y + Math.sin(r0) * sou2 + Math.cos(r0) * sou1;
				mahou_b.x2 = bullets_e.get(b).position.x + Math.cos(r0) * sou1 - Math.sin(r0) * sou2;
				mahou_b.y2 = bullets_e.get(b).position.y + Math.sin(r0) * sou1 + Math.cos(r0) * sou2;
				ginfo.g.draw(mahou_b);

				mahou_c.x1 = bullets_e.get(b).position.x + Math.cos(r0) * sou1 - Math.sin(r0) * sou2;
				mahou_c.y1 = bullets_e.get(b).position.y + Math.sin(r0) * sou1 + Math.cos(r0) * sou2;
				mahou_c.x2 = bullets_e.get(b).position.x + Math.cos(r0) * sou3 - Math.sin(r0) * sou1;
				mahou_c.y2 = bullets_e.get(b).position.y + Math.sin(r0) * sou3 + Math.cos(r0) * sou1;
				ginfo.g.draw(mahou_c);

				mahou_d.x1 = bullets_e.get(b).position.x + Math.cos(r0) * sou3 - Math.sin(r0) * sou1;
				mahou_d.y1 = bullets_e.get(b).position.y + Math.sin(r0) * sou3 + Math.cos(r0) * sou1;
				mahou_d.x2 = bullets_e.get(b).position.x + Math.cos(r0) * sou1 - Math.sin(r0) * sou3;
				mahou_d.y2 = bullets_e.get(b).position.y + Math.sin(r0) * sou1 + Math.cos(r0) * sou3;
				ginfo.g.draw(mahou_d);

				// The same four corners rotated by −r0. Since cos(−r0) = cos r0 and sin(−r0) =
				// −sin r0, this diamond mirrors the first and turns the other way. The two
				// coincide whenever r0 is 0 or π.
				mahou_w.x1 = bullets_e.get(b).position.x + Math.cos(-r0) * sou1 - Math.sin(-r0) * sou3;
				mahou_w.y1 = bullets_e.get(b).position.y + Math.sin(-r0) * sou1 + Math.cos(-r0) * sou3;
				mahou_w.x2 = bullets_e.get(b).position.x + Math.cos(-r0) * sou2 - Math.sin(-r0) * sou1;
				mahou_w.y2 = bullets_e.get(b).position.y + Math.sin(-r0) * sou2 + Math.cos(-r0) * sou1;
				ginfo.g.draw(mahou_w);

				mahou_x.x1 = bullets_e.get(b).position.x + Math.cos(-r0) * sou2 - Math.sin(-r0) * sou1;
				mahou_x.y1 = bullets_e.get(b).position.y + Math.sin(-r0) * sou2 + Math.cos(-r0) * sou1;
				mahou_x.x2 = bullets_e.get(b).position.x + Math.cos(-r0) * sou1 - Math.sin(-r0) * sou2;
				mahou_x.y2 = bullets_e.get(b).position.y + Math.sin(-r0) * sou1 + Math.cos(-r0) * sou2;
				ginfo.g.draw(mahou_x);

				mahou_y.x1 = bullets_e.get(b).position.x + Math.cos(-r0) * sou1 - Math.sin(-r0) * sou2;
				mahou_y.y1 = bullets_e.get(b).position.y + Math.sin(-r0) * sou1 + Math.cos(-r0) * sou2;
				mahou_y.x2 = bullets_e.get(b).position.x + Math.cos(-r0) * sou3 - Math.sin(-r0) * sou1;
				mahou_y.y2 = bullets_e.get(b).position.y + Math.sin(-r0) * sou3 + Math.cos(-r0) * sou1;
				ginfo.g.draw(mahou_y);

				mahou_z.x1 = bullets_e.get(b).position.x + Math.cos(-r0) * sou3 - Math.sin(-r0) * sou1;
				mahou_z.y1 = bullets_e.get(b).position.y + Math.sin(-r0) * sou3 + Math.cos(-r0) * sou1;
				mahou_z.x2 = bullets_e.get(b).position.x + Math.cos(-r0) * sou1 - Math.sin(-r0) * sou3;
				mahou_z.y2 = bullets_e.get(b).position.y + Math.sin(-r0) * sou1 + Math.cos(-r0) * sou3;
				ginfo.g.draw(mahou_z);
			}
		}

		// ZAKO Enemy
		for (int z = 0; z < MAX_ZAKOS_E; z++) {
			// Hidden plain enemies are skipped, including their own draw call.
			if (zakos_e.get(z).visible) {
				zakos_e.get(z).draw(ginfo, this);

				float maru_bakyu_a;
				float kaiten_b_a;
				float tenmetu_b_a;

				// Index modulo 3 chooses a 300, 500 or 700 period, so adjacent enemies spin out of
				// step.
				switch (z % 3) { // コマの数分
				case 0:
					maru_bakyu_a = (float) Effect.linear(ginfo, 300, 0, Math.PI * 2); // 周期
																					   // = 300.
																					   // 繰り返し。
					kaiten_b_a = (float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f;
					// Brightness uses the inverse of the width wave, so the body is brightest
					// while narrowest. A sine of 1 gives a width factor of 1.0, clamped to 0.9,
					// and a brightness of 0.0, raised to 0.6.
					tenmetu_b_a = 1.0f - ((float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f);
					if (kaiten_b_a > 0.9f) {
						kaiten_b_a = 0.9f;
					}
					// The width factor is kept between 0.2 and 0.9, so the body is never thinner
					// than 2 pixels or wider than 9. Brightness is kept between 0.6 and 0.9, so it
					// is always a light grey.
					if (kaiten_b_a < 0.2f) {
						kaiten_b_a = 0.2f;
					}

					if (tenmetu_b_a > 0.9f) {
						tenmetu_b_a = 0.9f;
					}
					if (tenmetu_b_a < 0.6f) {
						tenmetu_b_a = 0.6f;
					}

					ginfo.g.setColor(new Color(tenmetu_b_a, tenmetu_b_a, tenmetu_b_a, 1.0f));

					// Subtracting half the width keeps the body centred as it narrows. With a
					// factor of 0.5 the width is 5 and x is the position minus 2.5. The −10 on y
					// centres the fixed height of 20.
					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_a / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;

					bakyuchara.width = 10 * kaiten_b_a;
					ginfo.g.fill(bakyuchara);

					break;
				case 1:
					// Same scheme with a 500 period, for indices 1, 4, 7 and so on.
					maru_bakyu_a = (float) Effect.linear(ginfo, 500, 0, Math.PI * 2); // 周期
																					   // = 500.
																					   // 繰り返し。
					kaiten_b_a = (float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f;
					tenmetu_b_a = 1.0f - ((float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f);
					if (kaiten_b_a > 0.9f) {
						kaiten_b_a = 0.9f;
					}
					if (kaiten_b_a < 0.2f) {
						kaiten_b_a = 0.2f;
					}

					if (tenmetu_b_a > 0.9f) {
						tenmetu_b_a = 0.9f;
					}
					if (tenmetu_b_a < 0.6f) {
						tenmetu_b_a = 0.6f;
					}

					ginfo.g.setColor(new Color(tenmetu_b_a, tenmetu_b_a, tenmetu_b_a, 1.0f));

					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_a / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;

					bakyuchara.width = 10 * kaiten_b_a;
					ginfo.g.fill(bakyuchara);

					break;
				case 2:
					// Same scheme with a 700 period, for indices 2, 5, 8 and so on.
					maru_bakyu_a = (float) Effect.linear(ginfo, 700, 0, Math.PI * 2); // 周期
																					   // = 700.
																					   // 繰り返し。
					kaiten_b_a = (float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f;
					tenmetu_b_a = 1.0f - ((float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f);
					if (kaiten_b_a > 0.9f) {
						kaiten_b_a = 0.9f;
					}
					if (kaiten_b_a < 0.2f) {
						kaiten_b_a = 0.2f;
					}

					if (tenmetu_b_a > 0.9f) {
						tenmetu_b_a = 0.9f;
					}
					if (tenmetu_b_a < 0.6f) {
						tenmetu_b_a = 0.6f;
					}

					ginfo.g.setColor(new Color(tenmetu_b_a, tenmetu_b_a, tenmetu_b_a, 1.0f));

					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_a / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;

					bakyuchara.width = 10 * kaiten_b_a;
					ginfo.g.fill(bakyuchara);

					break;

				default:
					maru_bakyu_a = (float) Effect.linear(ginfo, 1000, 0, Math.PI * 2); // 周期
																						// = 1000.
																						// 繰り返し。
					kaiten_b_a = (float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f;
					tenmetu_b_a = 1.0f - ((float) Math.sin(maru_bakyu_a) / 2.0f + 0.5f);

					if (kaiten_b_a > 0.9f) {
						kaiten_b_a = 0.9f;
					}
					if (kaiten_b_a < 0.2f) {
						kaiten_b_a = 0.2f;
					}

					if (tenmetu_b_a > 0.9f) {
						tenmetu_b_a = 0.9f;
					}
					if (tenmetu_b_a < 0.6f) {
						tenmetu_b_a = 0.6f;
					}

					ginfo.g.setColor(new Color(tenmetu_b_a, tenmetu_b_a, tenmetu_b_a, 1.0f));

					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_a / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;

					bakyuchara.width = 10 * kaiten_b_a;
					ginfo.g.fill(bakyuchara);

					break;
				}
			}
		}

		// TEISATU Enemy
		for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
			// Hidden enemies of this kind are skipped, including their own draw call.
			if (teisatus_e.get(tei).visible) {
				teisatus_e.get(tei).draw(ginfo, this);

				// hane drives two bars that move in opposite directions. Every enemy of this kind
				// uses the same hane in a frame, so they all flap in unison.
				double hane = Effect.linear(ginfo, 1000, 0, 22);
				// The upper bar is dark grey while hane is between 8 and 14 inclusive, and mid
				// grey otherwise. For example, 10 gives dark grey and 20 gives mid grey.
				if ((hane < 8) || (hane > 14)) {
					ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f));
				} else {
					ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1.0f));
				}

				teisatuchara_a.x = teisatus_e.get(tei).position.x - 14;
				// The upper bar moves down as hane grows. At hane 0 its top is 12 above the
				// position, at 11 it is 1 above, and at 22 it is 10 below.
				teisatuchara_a.y = teisatus_e.get(tei).position.y - 12 + hane;

				ginfo.g.fill(teisatuchara_a);

				float maru_tei;
				float tenmetu_tei;
				// Core pulse on an 864 period, clamped to 0.4 to 0.9, so the red core never fades
				// below 40 % alpha.
				maru_tei = (float) Effect.linear(ginfo, 864, 0, Math.PI * 2); // 周期 =
																			   // 864.
																			   // 繰り返し。
				tenmetu_tei = (float) Math.sin(maru_tei) / 2.0f + 0.5f;
				if (tenmetu_tei > 0.9f) {
					tenmetu_tei = 0.9f;
				}
				if (tenmetu_tei < 0.4f) {
					tenmetu_tei = 0.4f;
				}

				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei));

				// The −7 offsets centre the 14-wide core on the enemy's position.
				teisatuchara_b.x = teisatus_e.get(tei).position.x - 7;
				teisatuchara_b.y = teisatus_e.get(tei).position.y - 7;

				ginfo.g.fill(teisatuchara_b);

				// The lower bar uses a narrower light band, 9 to 13, inside the upper bar's dark
				// band of 8 to 14. At hane 8.5 the upper bar is dark while the lower bar is still
				// mid grey.
				if ((hane < 9) || (hane > 13)) {
					ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1.0f));
				} else {
					ginfo.g.setColor(new Color(0.9f, 0.9f, 0.9f, 1.0f));
				}

				teisatuchara_c.x = teisatus_e.get(tei).position.x - 14;
				// The lower bar mirrors the upper one. Its top is 10 below the position at hane 0
				// and 1 above it at hane 11, where both bars overlap exactly. At hane 22 it is 12
				// above, so the bars have swapped places.
				teisatuchara_c.y = teisatus_e.get(tei).position.y + 10 - hane;

				ginfo.g.fill(teisatuchara_c);
			}
		}

		// CHIKEI Enemy
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			// Each visible terrain block is painted in three olive layers: outer square, dark
			// triangle, then inner square on top.
			if (chikeis_e.get(chi).visible) {
				chikeis_e.get(chi).draw(ginfo, this);

				ginfo.g.setColor(new Color(0.7f, 0.7f, 0.0f, 1.0f));

				// The −30 offsets centre the 60-wide square. A block at (400, 300) fills 370–430
				// across and 270–330 down.
				chikeichara_a.x = chikeis_e.get(chi).position.x - 30;
				chikeichara_a.y = chikeis_e.get(chi).position.y - 30;

				ginfo.g.fill(chikeichara_a);

				ginfo.g.setColor(new Color(0.3f, 0.3f, 0.0f, 1.0f));

				int p_chi = 0;
				// Each corner is the stored offset plus the block's position, cast to int, which
				// truncates toward zero. For example, 100.7 + 31 = 131.7 becomes 131. The same
				// block can therefore shift by a pixel relative to its double-based squares.
				for (p_chi = 0; p_chi < 3; p_chi++) {
					poly_chi.xpoints[p_chi] = (int) (chikeis_e.get(chi).position.x + poly_chi_x[p_chi]);
					poly_chi.ypoints[p_chi] = (int) (chikeis_e.get(chi).position.y + poly_chi_y[p_chi]);
				}

				// Filled after the outer square, so the darker triangle shades that square's
				// lower-right half.
				ginfo.g.fill(poly_chi);

				ginfo.g.setColor(new Color(0.5f, 0.5f, 0.0f, 1.0f));

				// Filled last, so only the triangle's tips past the inner square stay visible,
				// around its edges.
				chikeichara_c.x = chikeis_e.get(chi).position.x - 25;
				chikeichara_c.y = chikeis_e.get(chi).position.y - 25;

				ginfo.g.fill(chikeichara_c);
			}
		}

		// YUUDOU Enemy
		for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++) {
			// Each visible enemy of this kind is drawn as four orbiting squares, then a grey disc,
			// a dark core and a pulsing red centre, in that order.
			if (yuudous_e.get(yuu).visible) {
				yuudous_e.get(yuu).draw(ginfo, this);
				ginfo.g.setColor(new Color(0.4f, 0.4f, 0.4f, 1.0f));

				// One orbit takes the 2000 period. The offsets 0, 14 and -14 place the four
				// squares 14 pixels from the centre before rotation.
				double yuu_r = Effect.linear(ginfo, 2000, 0, Math.PI * 2); // 周期 = 2000.
																			// 繰り返し。
				sou1 = 0;
				sou2 = 14;
				sou3 = -14;

				// The rotated (0, −14) point, shifted by −4 to centre the 8 by 8 square. At yuu_r
				// = 0 the square spans 4 left to 4 right of the centre, and from 18 to 10 above
				// it.
				yuudouchara_d.x = yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * sou1 - Math.sin(yuu_r) * sou3;
				yuudouchara_d.y = yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * sou1 + Math.cos(yuu_r) * sou3;

				ginfo.g.fill(yuudouchara_d);

				// The rotated (14, 0) point, so this square is a quarter turn from the first.
				yuudouchara_d.x = yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * sou2 - Math.sin(yuu_r) * sou1;
				yuudouchara_d.y = yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * sou2 + Math.cos(yuu_r) * sou1;

				ginfo.g.fill(yuudouchara_d);

				// The rotated (0, 14) point, opposite the first square.
				yuudouchara_d.x = yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * sou1 - Math.sin(yuu_r) * sou2;
				yuudouchara_d.y = yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * sou1 + Math.cos(yuu_r) * sou2;

				ginfo.g.fill(yuudouchara_d);

				// The rotated (−14, 0) point, completing four squares 90 degrees apart.
				yuudouchara_d.x = yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * sou3 - Math.sin(yuu_r) * sou1;
				yuudouchara_d.y = yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * sou3 + Math.cos(yuu_r) * sou1;

				ginfo.g.fill(yuudouchara_d);

				// The grey disc spans from −13 to +12 around the centre. It covers the inner 1 to
				// 2 pixels of each square, whose near edges lie 10 pixels out.
				ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f));

				yuudouchara_b.x = yuudous_e.get(yuu).position.x - 13;
				yuudouchara_b.y = yuudous_e.get(yuu).position.y - 13;

				ginfo.g.fill(yuudouchara_b);

				// The dark core spans from −8 to +7 and is painted over the grey disc.
				ginfo.g.setColor(new Color(0.1f, 0.1f, 0.1f, 1.0f));

				yuudouchara_a.x = yuudous_e.get(yuu).position.x - 8;
				yuudouchara_a.y = yuudous_e.get(yuu).position.y - 8;

				ginfo.g.fill(yuudouchara_a);

				float maru_tei;
				float tenmetu_tei;
				// This uses the same 864 period and 0.4 to 0.9 clamp as the sliding-bar enemy's
				// core, so both kinds pulse their red centres in step.
				maru_tei = (float) Effect.linear(ginfo, 864, 0, Math.PI * 2); // 周期 =
																			   // 864.
																			   // 繰り返し。
				tenmetu_tei = (float) Math.sin(maru_tei) / 2.0f + 0.5f;
				if (tenmetu_tei > 0.9f) {
					tenmetu_tei = 0.9f;
				}
				if (tenmetu_tei < 0.4f) {
					tenmetu_tei = 0.4f;
				}

				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei));

				// The −6 offsets centre the 12-wide pulsing disc on the enemy's position.
				yuudouchara_c.x = yuudous_e.get(yuu).position.x - 6;
				yuudouchara_c.y = yuudous_e.get(yuu).position.y - 6;

				ginfo.g.fill(yuudouchara_c);
			}
		}
	}

	/**
	 * Resets the stage to its start state and rebuilds every pool. Because each pool is cleared
	 * and refilled with new objects, calling init again discards all entities from the previous
	 * run. Afterwards each pool's size equals its MAX_ constant, which draw and hitTestAll rely
	 * on.
	 */
	@Override
	public void init(GraphicsInfo ginfo) {
		// The player starts at (160, 200) with 8 lives. hitTestAll ends the stage when these reach
		// 0.
		player.position.x = 160;
		player.position.y = 200;
		player.life_j = 8;

		// The boss is placed first and then runs its own init. Everything init sets on the boss
		// happens in that call.
		enemy.position.x = 1050;
		enemy.position.y = 5000;

		enemy.init();

		// All sixty explosion anchors, six in each of groups a to j, are moved to the same point
		// (-640, 800). No explosion position from an earlier run survives into this one.
		b_box.bakuen_a1.x = -640;
		b_box.bakuen_a1.y = 800;
		b_box.bakuen_a2.x = -640;
		b_box.bakuen_a2.y = 800;
		b_box.bakuen_a3.x = -640;
		b_box.bakuen_a3.y = 800;
		b_box.bakuen_a4.x = -640;
		b_box.bakuen_a4.y = 800;
		b_box.bakuen_a5.x = -640;
		b_box.bakuen_a5.y = 800;
		b_box.bakuen_a6.x = -640;
		b_box.bakuen_a6.y = 800;

		b_box.bakuen_b1.x = -640;
		b_box.bakuen_b1.y = 800;
		b_box.bakuen_b2.x = -640;
		b_box.bakuen_b2.y = 800;
		b_box.bakuen_b3.x = -640;
		b_box.bakuen_b3.y = 800;
		b_box.bakuen_b4.x = -640;
		b_box.bakuen_b4.y = 800;
		b_box.bakuen_b5.x = -640;
		b_box.bakuen_b5.y = 800;
		b_box.bakuen_b6.x = -640;
		b_box.bakuen_b6.y = 800;

		b_box.bakuen_c1.x = -640;
		b_box.bakuen_c1.y = 800;
		b_box.bakuen_c2.x = -640;
		b_box.bakuen_c2.y = 800;
		b_box.bakuen_c3.x = -640;
		b_box.bakuen_c3.y = 800;
		b_box.bakuen_c4.x = -640;
		b_box.bakuen_c4.y = 800;
		b_box.bakuen_c5.x = -640;
		b_box.bakuen_c5.y = 800;
		b_box.bakuen_c6.x = -640;
		b_box.bakuen_c6.y = 800;

		b_box.bakuen_d1.x = -640;
		b_box.bakuen_d1.y = 800;
		b_box.bakuen_d2.x = -640;
		b_box.bakuen_d2.y = 800;
		b_box.bakuen_d3.x = -640;
		b_box.bakuen_d3.y = 800;
		b_box.bakuen_d4.x = -640;
		b_box.bakuen_d4.y = 800;
		b_box.bakuen_d5.x = -640;
		b_box.bakuen_d5.y = 800;
		b_box.bakuen_d6.x = -640;
		b_box.bakuen_d6.y = 800;

		b_box.bakuen_e1.x = -640;
		b_box.bakuen_e1.y = 800;
		b_box.bakuen_e2.x = -640;
		b_box.bakuen_e2.y = 800;
		b_box.bakuen_e3.x = -640;
		b_box.bakuen_e3.y = 800;
		b_box.bakuen_e4.x = -640;
		b_box.bakuen_e4.y = 800;
		b_box.bakuen_e5.x = -640;
		b_box.bakuen_e5.y = 800;
		b_box.bakuen_e6.x = -640;
		b_box.bakuen_e6.y = 800;

		b_box.bakuen_f1.x = -640;
		b_box.bakuen_f1.y = 800;
		b_box.bakuen_f2.x = -640;
		b_box.bakuen_f2.y = 800;
		b_box.bakuen_f3.x = -640;
		b_box.bakuen_f3.y = 800;
		b_box.bakuen_f4.x = -640;
		b_box.bakuen_f4.y = 800;
		b_box.bakuen_f5.x = -640;
		b_box.bakuen_f5.y = 800;
		b_box.bakuen_f6.x = -640;
		b_box.bakuen_f6.y = 800;

		b_box.bakuen_g1.x = -640;
		b_box.bakuen_g1.y = 800;
		b_box.bakuen_g2.x = -640;
		b_box.bakuen_g2.y = 800;
		b_box.bakuen_g3.x = -640;
		b_box.bakuen_g3.y = 800;
		b_box.bakuen_g4.x = -640;
		b_box.bakuen_g4.y = 800;
		b_box.bakuen_g5.x = -640;
		b_box.bakuen_g5.y = 800;
		b_box.bakuen_g6.x = -640;
		b_box.bakuen_g6.y = 800;

		b_box.bakuen_h1.x = -640;
		b_box.bakuen_h1.y = 800;
		b_box.bakuen_h2.x = -640;
		b_box.bakuen_h2.y = 800;
		b_box.bakuen_h3.x = -640;
		b_box.bakuen_h3.y = 800;
		b_box.bakuen_h4.x = -640;
		b_box.bakuen_h4.y = 800;
		b_box.bakuen_h5.x = -640;
		b_box.bakuen_h5.y = 800;
		b_box.bakuen_h6.x = -640;
		b_box.bakuen_h6.y = 800;

		b_box.bakuen_i1.x = -640;
		b_box.bakuen_i1.y = 800;
		b_box.bakuen_i2.x = -640;
		b_box.bakuen_i2.y = 800;
		b_box.bakuen_i3.x = -640;
		b_box.bakuen_i3.y = 800;
		b_box.bakuen_i4.x = -640;
		b_box.bakuen_i4.y = 800;
		b_box.bakuen_i5.x = -640;
		b_box.bakuen_i5.y = 800;
		b_box.bakuen_i6.x = -640;
		b_box.bakuen_i6.y = 800;

		b_box.bakuen_j1.x = -640;
		b_box.bakuen_j1.y = 800;
		b_box.bakuen_j2.x = -640;
		b_box.bakuen_j2.y = 800;
		b_box.bakuen_j3.x = -640;
		b_box.bakuen_j3.y = 800;
		b_box.bakuen_j4.x = -640;
		b_box.bakuen_j4.y = 800;
		b_box.bakuen_j5.x = -640;
		b_box.bakuen_j5.y = 800;
		b_box.bakuen_j6.x = -640;
		b_box.bakuen_j6.y = 800;

		// The three flash shapes are moved to the same fixed point as the explosion anchors.
		bakuen_en_e.x = -640;
		bakuen_en_e.y = 800;
		bakuen_en_j.x = -640;
		bakuen_en_j.y = 800;
		bakuen_en_d.x = -640;
		bakuen_en_d.y = 800;

		// Each pool is cleared before filling. Without clear, a second init would append and grow
		// the pool past its MAX_ size; loops would then still read only the first MAX_ entries,
		// which would be the stale ones.
		haikes_e.clear();
		for (int h = 0; h < MAX_HAIKES_E; h++) {
			haikes_e.add(new HaikeChara());
		}

		hikaris_e.clear();
		for (int r = 0; r < MAX_HIKARIS_E; r++) {
			hikaris_e.add(new HaikeChara());
		}

		// The new shots start in whatever visible state BulletChara's constructor gives them.
		// Nothing here sets visible.
		bullets_j.clear();
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			bullets_j.add(new BulletChara());
		}

		bullets_e.clear();
		for (int b = 0; b < MAX_BULLETS_E; b++) {
			bullets_e.add(new BulletChara());
		}

		// All three enemy pools hold ZakoChara objects. Their different looks and scores come only
		// from which pool they are in.
		zakos_e.clear();
		for (int z = 0; z < MAX_ZAKOS_E; z++) {
			zakos_e.add(new ZakoChara());
		}

		teisatus_e.clear();
		for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
			teisatus_e.add(new ZakoChara());
		}

		yuudous_e.clear();
		for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++) {
			yuudous_e.add(new ZakoChara());
		}

		// Terrain gets its own ChikeiChara type. It is the receiver of hitTest in the
		// terrain-versus-enemy checks.
		chikeis_e.clear();
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			chikeis_e.add(new ChikeiChara());
		}
	}

	/**
	 * Returns the live list, not a copy. Code that shows or moves stars works on this list, and it
	 * must keep the size at MAX_HAIKES_E because draw reads every index up to that bound.
	 */
	@Override
	public ArrayList<HaikeChara> getHaikes_E() {
		return haikes_e;
	}

	@Override
	public ArrayList<HaikeChara> getHikaris_E() {
		return hikaris_e;
	}

	/**
	 * Returns the live shot list. Any code that fires shots through it must reuse existing slots
	 * rather than add or remove entries, since slot indices pick explosion groups and sounds in
	 * hitTestAll.
	 */
	@Override
	public ArrayList<BulletChara> getBullets_J() {
		return bullets_j;
	}

	@Override
	public ArrayList<BulletChara> getBullets_E() {
		return bullets_e;
	}

	/**
	 * Live list of the plain enemies. The same size rule applies: draw and hitTestAll index it
	 * from 0 to MAX_ZAKOS_E − 1.
	 */
	@Override
	public ArrayList<ZakoChara> getZakos_E() {
		return zakos_e;
	}

	@Override
	public ArrayList<ZakoChara> getTeisatus_E() {
		return teisatus_e;
	}

	@Override
	public ArrayList<ZakoChara> getYuudous_E() {
		return yuudous_e;
	}

	@Override
	public ArrayList<ChikeiChara> getChikeis_E() {
		return chikeis_e;
	}

	/**
	 * Resolves all collisions for one pass in a fixed order. The order is: shots on the boss, the
	 * player against the boss, enemy shots, plain enemies, shots on plain enemies, sliding-bar
	 * enemies and shots on them, orbiting enemies and shots on them, terrain against the player
	 * and against shots, and finally terrain against each enemy kind. It returns true as soon as a
	 * hit leaves the player below 1 life, skipping every later check and the explosion updates.
	 * Flashes are painted during this call.
	 */
	@Override
	public boolean hitTestAll(GraphicsInfo ginfo) {
		/* ----- ジキタマとボス敵 ----- */

		for (int j = 0; j < MAX_BULLETS_J; j++) {
			// Only visible shots are tested. A shot hidden by an earlier hit in this pass is not
			// counted again.
			if (bullets_j.get(j).visible) {
				if (bullets_j.get(j).hitTest(enemy)) {
					// The boss loses one life per shot, and this loop never hides the boss. Three
					// shots landing in the same pass therefore take three lives.
					enemy.life--;

					// The shot is hidden at once, so the later shot-versus-enemy and
					// shot-versus-terrain loops skip it in this same pass.
					bullets_j.get(j).setVisible(ginfo, false);

					// The 20-wide flash is placed 15 left and 10 above the shot. Its centre is 5
					// left of the shot's position, not centred on it.
					bakuen_en_j.x = bullets_j.get(j).position.x - 15;
					bakuen_en_j.y = bullets_j.get(j).position.y - 10;

					bakuen_en_j(ginfo);

					// A boss hit is worth 400 points, against 50 for a plain enemy, 300 for the
					// two other enemy kinds and 30 for terrain.
					MyGameDisplay.p_score += 400;

					// Sound plays only while the static flag equals 1. The catch below sets the
					// flag to 0 for every later hit in every stage that reads it.
					if (MyGameDisplay.beep_on == 1) {
						try {
							b_box.beep04();
						} catch (LineUnavailableException e) {
							// If the audio line is unavailable, the trace is printed and sound is
							// switched off, so the game goes on silently instead of failing on
							// every hit.
							e.printStackTrace();

							MyGameDisplay.beep_on = 0;
						}
					}

					// The shot's index modulo 10 picks one of ten explosion groups. For example,
					// shot 23 uses group d. A later hit in the same pass that maps to the same
					// group overwrites the earlier explosion's start point.
					switch (j % 10) {
					case 0:
						// Resetting this group's value to 0.0 marks a fresh start for the group.
						// All six anchors then move to one point, one pixel up and left of the
						// shot.
						b_box.bakuen_raka = 0.0;

						b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

						break;
					case 1:
						b_box.bakuen_rakb = 0.0;

						b_box.bakuen_b1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_b1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_b2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_b2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_b3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_b3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_b4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_b4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_b5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_b5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_b6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_b6.y = bullets_j.get(j).position.y - 1;

						break;
					case 2:
						b_box.bakuen_rakc = 0.0;

						b_box.bakuen_c1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_c1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_c2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_c2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_c3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_c3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_c4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_c4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_c5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_c5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_c6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_c6.y = bullets_j.get(j).position.y - 1;

						break;
					case 3:
						b_box.bakuen_rakd = 0.0;

						b_box.bakuen_d1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_d1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_d2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_d2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_d3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_d3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_d4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_d4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_d5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_d5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_d6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_d6.y = bullets_j.get(j).position.y - 1;

						break;
					case 4:
						b_box.bakuen_rake = 0.0;

						b_box.bakuen_e1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_e1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_e2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_e2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_e3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_e3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_e4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_e4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_e5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_e5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_e6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_e6.y = bullets_j.get(j).position.y - 1;

						break;
					case 5:
						b_box.bakuen_rakf = 0.0;

						b_box.bakuen_f1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_f1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_f2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_f2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_f3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_f3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_f4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_f4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_f5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_f5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_f6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_f6.y = bullets_j.get(j).position.y - 1;

						break;
					case 6:
						b_box.bakuen_rakg = 0.0;

						b_box.bakuen_g1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_g1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_g2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_g2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_g3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_g3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_g4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_g4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_g5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_g5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_g6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_g6.y = bullets_j.get(j).position.y - 1;

						break;
					case 7:
						b_box.bakuen_rakh = 0.0;

						b_box.bakuen_h1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_h1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_h2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_h2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_h3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_h3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_h4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_h4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_h5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_h5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_h6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_h6.y = bullets_j.get(j).position.y - 1;

						break;
					case 8:
						b_box.bakuen_raki = 0.0;

						b_box.bakuen_i1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_i1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_i2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_i2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_i3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_i3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_i4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_i4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_i5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_i5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_i6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_i6.y = bullets_j.get(j).position.y - 1;

						break;
					case 9:
						b_box.bakuen_rakj = 0.0;

						b_box.bakuen_j1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_j1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_j2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_j2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_j3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_j3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_j4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_j4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_j5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_j5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_j6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_j6.y = bullets_j.get(j).position.y - 1;

						break;
					default:
						b_box.bakuen_raka = 0.0;

						b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
						b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
						b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

						break;
					}
				}
			}
		}

		/* ----- プレイヤーと敵本体 ----- */

		if (getEnemy().hitTest(player)) {
			// The boss body is not hidden on contact. While the player overlaps it, every pass
			// costs another life and another 10000 points.
			player.life_j--;

			bakuen_en_d.x = player.position.x - 30;
			bakuen_en_d.y = player.position.y - 30;

			bakuen_en_d(ginfo);

			// Every kind of damage to the player costs 10000 points. Nothing here stops the score
			// from going negative.
			MyGameDisplay.p_score -= 10000;

			if (MyGameDisplay.beep_on == 1) {
				try {
					b_box.beep05();
				} catch (LineUnavailableException e) {
					e.printStackTrace();

					MyGameDisplay.beep_on = 0;
				}
			}

			// A defeat returns right away, so the remaining checks and the explosion updates at
			// the end are skipped for this pass.
			if (player.life_j < 1) {
				return true;
			}
		}

		/* ----- プレイヤーと敵玉 ----- */

		for (int b = 0; b < MAX_BULLETS_E; b++) {
			// Each enemy shot that reaches the player costs one life and is hidden, so one shot
			// can only hurt once.
			if (bullets_e.get(b).visible) {
				if (bullets_e.get(b).hitTest(player)) {
					player.life_j--;

					// The enemy shot is hidden before the flash and score steps. A later pass will
					// not hit the player with it again.
					bullets_e.get(b).setVisible(ginfo, false);

					bakuen_en_d.x = player.position.x - 30;
					bakuen_en_d.y = player.position.y - 30;

					bakuen_en_d(ginfo);

					MyGameDisplay.p_score -= 10000;

					if (MyGameDisplay.beep_on == 1) {
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();

							MyGameDisplay.beep_on = 0;
						}
					}

					if (player.life_j < 1) {
						return true;
					}
				}
			}
		}

		/* ----- プレイヤーと雑魚敵 ----- */

		for (int z = 0; z < MAX_ZAKOS_E; z++) {
			// Unlike the boss body, a plain enemy that touches the player is hidden. Each such
			// enemy can cost at most one life.
			if (zakos_e.get(z).visible) {
				if (zakos_e.get(z).hitTest(player)) {
					player.life_j--;

					zakos_e.get(z).setVisible(ginfo, false);

					bakuen_en_d.x = player.position.x - 30;
					bakuen_en_d.y = player.position.y - 30;

					bakuen_en_d(ginfo);

					MyGameDisplay.p_score -= 10000;

					if (MyGameDisplay.beep_on == 1) {
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();

							MyGameDisplay.beep_on = 0;
						}
					}

					if (player.life_j < 1) {
						return true;
					}
				}
			}
		}

		/* ----- ジキタマと雑魚敵 ----- */

		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if (bullets_j.get(j).visible) {
				// Up to 100 × 300 = 30000 hitTest calls per pass. A bullet hidden by a hit tests
				// no further zakos, so it destroys one at most.
				for (int z = 0; z < MAX_ZAKOS_E; z++) {
					// The shot's visibility is checked again inside the inner loop. Once this shot
					// hides itself on one enemy, the remaining enemies in this scan are skipped.
					if (zakos_e.get(z).visible && bullets_j.get(j).visible) {
						// The test is made from the shot's side. The enemy is hidden along with
						// the shot.
						if (bullets_j.get(j).hitTest(zakos_e.get(z))) {
							bullets_j.get(j).setVisible(ginfo, false);
							zakos_e.get(z).setVisible(ginfo, false);

							// The 30-wide enemy flash is centred on the destroyed enemy's
							// position, not on the shot.
							bakuen_en_e.x = zakos_e.get(z).position.x - 15;
							bakuen_en_e.y = zakos_e.get(z).position.y - 15;

							bakuen_en_e(ginfo);

							MyGameDisplay.p_score += 50;

							if (MyGameDisplay.beep_on == 1) {
								// Even-indexed shots play beep03 and odd-indexed ones play beep01,
								// so kills from consecutive shots alternate between two sounds.
								if ((j % 2) == 0) {
									try {
										b_box.beep03();
									} catch (LineUnavailableException e) {
										e.printStackTrace();

										MyGameDisplay.beep_on = 0;
									}
								} else {
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();

										MyGameDisplay.beep_on = 0;
									}
								}
							}

							// The explosion group comes from the shot's index, but its anchors
							// take the shot's position. The enemy's flash, by contrast, was placed
							// at the enemy.
							switch (j % 10) {
							case 0:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

								break;
							case 1:
								b_box.bakuen_rakb = 0.0;

								b_box.bakuen_b1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b6.y = bullets_j.get(j).position.y - 1;

								break;
							case 2:
								b_box.bakuen_rakc = 0.0;

								b_box.bakuen_c1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c6.y = bullets_j.get(j).position.y - 1;

								break;
							case 3:
								b_box.bakuen_rakd = 0.0;

								b_box.bakuen_d1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d6.y = bullets_j.get(j).position.y - 1;

								break;
							case 4:
								b_box.bakuen_rake = 0.0;

								b_box.bakuen_e1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e6.y = bullets_j.get(j).position.y - 1;

								break;
							case 5:
								b_box.bakuen_rakf = 0.0;

								b_box.bakuen_f1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f6.y = bullets_j.get(j).position.y - 1;

								break;
							case 6:
								b_box.bakuen_rakg = 0.0;

								b_box.bakuen_g1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g6.y = bullets_j.get(j).position.y - 1;

								break;
							case 7:
								b_box.bakuen_rakh = 0.0;

								b_box.bakuen_h1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h6.y = bullets_j.get(j).position.y - 1;

								break;
							case 8:
								b_box.bakuen_raki = 0.0;

								b_box.bakuen_i1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i6.y = bullets_j.get(j).position.y - 1;

								break;
							case 9:
								b_box.bakuen_rakj = 0.0;

								b_box.bakuen_j1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j6.y = bullets_j.get(j).position.y - 1;

								break;
							default:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

								break;
							}
						}
					}
				}
			}
		}

		/* ----- プレイヤーと偵察隊 ----- */

		for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
			// Touching one of these enemies costs one life and 10000 points and hides the enemy,
			// the same as for plain enemies.
			if (teisatus_e.get(tei).visible) {
				if (teisatus_e.get(tei).hitTest(player)) {
					player.life_j--;

					teisatus_e.get(tei).setVisible(ginfo, false);

					bakuen_en_d.x = player.position.x - 30;
					bakuen_en_d.y = player.position.y - 30;

					bakuen_en_d(ginfo);

					MyGameDisplay.p_score -= 10000;

					if (MyGameDisplay.beep_on == 1) {
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();

							MyGameDisplay.beep_on = 0;
						}
					}

					if (player.life_j < 1) {
						return true;
					}
				}
			}
		}

		/* ----- ジキタマと偵察隊 ----- */

		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if (bullets_j.get(j).visible) {
				// Up to 100 × 200 = 20000 tests, with the same visibility check on the bullet as
				// for zakos.
				for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
					// The same double visibility check as for plain enemies, so each shot destroys
					// at most one enemy of this kind per pass.
					if (teisatus_e.get(tei).visible && bullets_j.get(j).visible) {
						if (bullets_j.get(j).hitTest(teisatus_e.get(tei))) {
							bullets_j.get(j).setVisible(ginfo, false);
							teisatus_e.get(tei).setVisible(ginfo, false);

							bakuen_en_e.x = teisatus_e.get(tei).position.x - 15;
							bakuen_en_e.y = teisatus_e.get(tei).position.y - 15;

							bakuen_en_e(ginfo);

							// Destroying this kind by a shot gives 300 points, six times the 50
							// for a plain enemy.
							MyGameDisplay.p_score += 300;

							if (MyGameDisplay.beep_on == 1) {
								if ((j % 2) == 0) {
									try {
										b_box.beep03();
									} catch (LineUnavailableException e) {
										e.printStackTrace();

										MyGameDisplay.beep_on = 0;
									}
								} else {
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();

										MyGameDisplay.beep_on = 0;
									}
								}
							}

							switch (j % 10) {
							case 0:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

								break;
							case 1:
								b_box.bakuen_rakb = 0.0;

								b_box.bakuen_b1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b6.y = bullets_j.get(j).position.y - 1;

								break;
							case 2:
								b_box.bakuen_rakc = 0.0;

								b_box.bakuen_c1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c6.y = bullets_j.get(j).position.y - 1;

								break;
							case 3:
								b_box.bakuen_rakd = 0.0;

								b_box.bakuen_d1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d6.y = bullets_j.get(j).position.y - 1;

								break;
							case 4:
								b_box.bakuen_rake = 0.0;

								b_box.bakuen_e1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e6.y = bullets_j.get(j).position.y - 1;

								break;
							case 5:
								b_box.bakuen_rakf = 0.0;

								b_box.bakuen_f1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f6.y = bullets_j.get(j).position.y - 1;

								break;
							case 6:
								b_box.bakuen_rakg = 0.0;

								b_box.bakuen_g1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g6.y = bullets_j.get(j).position.y - 1;

								break;
							case 7:
								b_box.bakuen_rakh = 0.0;

								b_box.bakuen_h1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h6.y = bullets_j.get(j).position.y - 1;

								break;
							case 8:
								b_box.bakuen_raki = 0.0;

								b_box.bakuen_i1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i6.y = bullets_j.get(j).position.y - 1;

								break;
							case 9:
								b_box.bakuen_rakj = 0.0;

								b_box.bakuen_j1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j6.y = bullets_j.get(j).position.y - 1;

								break;
							default:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

								break;
							}
						}
					}
				}
			}
		}

		/* ----- プレイヤーと幽動隊 ----- */

		for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++) {
			// Touching an orbiting enemy hides it, costs one life and 10000 points, and can end
			// the stage like any other damage.
			if (yuudous_e.get(yuu).visible) {
				if (yuudous_e.get(yuu).hitTest(player)) {
					player.life_j--;

					yuudous_e.get(yuu).setVisible(ginfo, false);

					bakuen_en_d.x = player.position.x - 30;
					bakuen_en_d.y = player.position.y - 30;

					bakuen_en_d(ginfo);

					MyGameDisplay.p_score -= 10000;

					if (MyGameDisplay.beep_on == 1) {
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();

							MyGameDisplay.beep_on = 0;
						}
					}

					if (player.life_j < 1) {
						return true;
					}
				}
			}
		}

		/* ----- ジキタマと幽動隊 ----- */

		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if (bullets_j.get(j).visible) {
				// Up to 100 × 50 = 5000 tests, with the same visibility check on the bullet.
				for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++) {
					// Checking the shot's visibility again stops a shot that has already hit from
					// destroying a second enemy.
					if (yuudous_e.get(yuu).visible && bullets_j.get(j).visible) {
						if (bullets_j.get(j).hitTest(yuudous_e.get(yuu))) {
							bullets_j.get(j).setVisible(ginfo, false);
							yuudous_e.get(yuu).setVisible(ginfo, false);

							bakuen_en_e.x = yuudous_e.get(yuu).position.x - 15;
							bakuen_en_e.y = yuudous_e.get(yuu).position.y - 15;

							bakuen_en_e(ginfo);

							// Same 300 points as the sliding-bar kind.
							MyGameDisplay.p_score += 300;

							if (MyGameDisplay.beep_on == 1) {
								if ((j % 2) == 0) {
									try {
										b_box.beep03();
									} catch (LineUnavailableException e) {
										e.printStackTrace();

										MyGameDisplay.beep_on = 0;
									}
								} else {
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();

										MyGameDisplay.beep_on = 0;
									}
								}
							}

							switch (j % 10) {
							case 0:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

								break;
							case 1:
								b_box.bakuen_rakb = 0.0;

								b_box.bakuen_b1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_b6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_b6.y = bullets_j.get(j).position.y - 1;

								break;
							case 2:
								b_box.bakuen_rakc = 0.0;

								b_box.bakuen_c1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_c6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_c6.y = bullets_j.get(j).position.y - 1;

								break;
							case 3:
								b_box.bakuen_rakd = 0.0;

								b_box.bakuen_d1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_d6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_d6.y = bullets_j.get(j).position.y - 1;

								break;
							case 4:
								b_box.bakuen_rake = 0.0;

								b_box.bakuen_e1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_e6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_e6.y = bullets_j.get(j).position.y - 1;

								break;
							case 5:
								b_box.bakuen_rakf = 0.0;

								b_box.bakuen_f1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_f6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_f6.y = bullets_j.get(j).position.y - 1;

								break;
							case 6:
								b_box.bakuen_rakg = 0.0;

								b_box.bakuen_g1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_g6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_g6.y = bullets_j.get(j).position.y - 1;

								break;
							case 7:
								b_box.bakuen_rakh = 0.0;

								b_box.bakuen_h1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_h6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_h6.y = bullets_j.get(j).position.y - 1;

								break;
							case 8:
								b_box.bakuen_raki = 0.0;

								b_box.bakuen_i1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_i6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_i6.y = bullets_j.get(j).position.y - 1;

								break;
							case 9:
								b_box.bakuen_rakj = 0.0;

								b_box.bakuen_j1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_j6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_j6.y = bullets_j.get(j).position.y - 1;

								break;
							default:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a1.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a2.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a2.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a3.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a3.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a4.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a4.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a5.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a5.y = bullets_j.get(j).position.y - 1;
								b_box.bakuen_a6.x = bullets_j.get(j).position.x - 1;
								b_box.bakuen_a6.y = bullets_j.get(j).position.y - 1;

								break;
							}
						}
					}
				}
			}
		}

		/* ----- プレイヤーと地形 ----- */

		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			// Terrain is not hidden on contact. A player resting against a block loses a life and
			// 10000 points on every pass until it moves away.
			if (chikeis_e.get(chi).visible) {
				if (chikeis_e.get(chi).hitTest(player)) {
					player.life_j--;

					bakuen_en_d.x = player.position.x - 30;
					bakuen_en_d.y = player.position.y - 30;

					bakuen_en_d(ginfo);

					MyGameDisplay.p_score -= 10000;

					if (MyGameDisplay.beep_on == 1) {
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();

							MyGameDisplay.beep_on = 0;
						}
					}

					if (player.life_j < 1) {
						return true;
					}
				}
			}
		}

		/* ----- ジキタマと地形 ----- */

		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if (bullets_j.get(j).visible) {
				for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
					// The shot's visibility is checked again here as well, so a shot stops at the
					// first visible block it overlaps.
					if (chikeis_e.get(chi).visible && bullets_j.get(j).visible) {
						if (bullets_j.get(j).hitTest(chikeis_e.get(chi))) {
							// Only the shot is hidden; the block stays. Terrain therefore absorbs
							// any number of shots.
							bullets_j.get(j).setVisible(ginfo, false);

							// This uses the small cyan flash and the same (-15, -10) offsets as a
							// boss hit, not the enemy flash.
							bakuen_en_j.x = bullets_j.get(j).position.x - 15;
							bakuen_en_j.y = bullets_j.get(j).position.y - 10;

							bakuen_en_j(ginfo);

							// Each shot stopped by terrain gives 30 points. Firing into a block
							// still raises the score.
							MyGameDisplay.p_score += 30;

							if (MyGameDisplay.beep_on == 1) {
								try {
									// Terrain impacts use the same beep04 as boss hits and do not
									// alternate by index.
									b_box.beep04();
								} catch (LineUnavailableException e) {
									e.printStackTrace();

									MyGameDisplay.beep_on = 0;
								}
							}
						}
					}
				}
			}
		}

		/* ----- 偵察隊と地形 ----- */

		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			// Terrain destroys sliding-bar enemies that overlap it. These kills give no points and
			// play no sound; they only show a flash and start an explosion.
			if (chikeis_e.get(chi).visible) {
				for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
					if (teisatus_e.get(tei).visible) {
						// Here the terrain block is the receiver of hitTest, the reverse of the
						// shot loops, where the shot is the receiver.
						if (chikeis_e.get(chi).hitTest(teisatus_e.get(tei))) {
							teisatus_e.get(tei).setVisible(ginfo, false);

							bakuen_en_e.x = teisatus_e.get(tei).position.x - 15;
							bakuen_en_e.y = teisatus_e.get(tei).position.y - 15;

							bakuen_en_e(ginfo);

							// The explosion group comes from the enemy's index modulo 10. For
							// example, enemy 47 uses group h, and it can replace an explosion a
							// shot started in the same group earlier in this pass.
							switch (tei % 10) {
							case 0:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 1:
								b_box.bakuen_rakb = 0.0;

								b_box.bakuen_b1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_b1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_b2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_b2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_b3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_b3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_b4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_b4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_b5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_b5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_b6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_b6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 2:
								b_box.bakuen_rakc = 0.0;

								b_box.bakuen_c1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_c1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_c2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_c2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_c3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_c3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_c4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_c4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_c5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_c5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_c6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_c6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 3:
								b_box.bakuen_rakd = 0.0;

								b_box.bakuen_d1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_d1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_d2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_d2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_d3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_d3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_d4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_d4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_d5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_d5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_d6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_d6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 4:
								b_box.bakuen_rake = 0.0;

								b_box.bakuen_e1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_e1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_e2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_e2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_e3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_e3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_e4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_e4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_e5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_e5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_e6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_e6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 5:
								b_box.bakuen_rakf = 0.0;

								b_box.bakuen_f1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_f1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_f2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_f2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_f3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_f3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_f4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_f4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_f5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_f5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_f6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_f6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 6:
								b_box.bakuen_rakg = 0.0;

								b_box.bakuen_g1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_g1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_g2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_g2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_g3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_g3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_g4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_g4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_g5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_g5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_g6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_g6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 7:
								b_box.bakuen_rakh = 0.0;

								b_box.bakuen_h1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_h1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_h2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_h2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_h3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_h3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_h4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_h4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_h5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_h5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_h6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_h6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 8:
								b_box.bakuen_raki = 0.0;

								b_box.bakuen_i1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_i1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_i2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_i2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_i3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_i3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_i4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_i4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_i5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_i5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_i6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_i6.y = teisatus_e.get(tei).position.y - 1;

								break;
							case 9:
								b_box.bakuen_rakj = 0.0;

								b_box.bakuen_j1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_j1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_j2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_j2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_j3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_j3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_j4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_j4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_j5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_j5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_j6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_j6.y = teisatus_e.get(tei).position.y - 1;

								break;
							default:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a1.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a2.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a2.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a3.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a3.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a4.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a4.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a5.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a5.y = teisatus_e.get(tei).position.y - 1;
								b_box.bakuen_a6.x = teisatus_e.get(tei).position.x - 1;
								b_box.bakuen_a6.y = teisatus_e.get(tei).position.y - 1;

								break;
							}
						}
					}
				}
			}
		}

		/* ----- 幽動隊と地形 ----- */

		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			// The same terrain handling for orbiting enemies: hidden, flashed and given an
			// explosion, with no score or sound.
			if (chikeis_e.get(chi).visible) {
				for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++) {
					if (yuudous_e.get(yuu).visible) {
						if (chikeis_e.get(chi).hitTest(yuudous_e.get(yuu))) {
							yuudous_e.get(yuu).setVisible(ginfo, false);

							bakuen_en_e.x = yuudous_e.get(yuu).position.x - 15;
							bakuen_en_e.y = yuudous_e.get(yuu).position.y - 15;

							bakuen_en_e(ginfo);

							// Group choice by the orbiting enemy's index modulo 10. With 50 of
							// them, each group is shared by five enemies.
							switch (yuu % 10) {
							case 0:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 1:
								b_box.bakuen_rakb = 0.0;

								b_box.bakuen_b1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_b1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_b2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_b2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_b3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_b3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_b4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_b4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_b5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_b5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_b6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_b6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 2:
								b_box.bakuen_rakc = 0.0;

								b_box.bakuen_c1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_c1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_c2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_c2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_c3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_c3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_c4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_c4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_c5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_c5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_c6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_c6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 3:
								b_box.bakuen_rakd = 0.0;

								b_box.bakuen_d1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_d1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_d2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_d2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_d3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_d3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_d4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_d4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_d5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_d5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_d6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_d6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 4:
								b_box.bakuen_rake = 0.0;

								b_box.bakuen_e1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_e1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_e2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_e2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_e3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_e3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_e4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_e4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_e5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_e5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_e6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_e6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 5:
								b_box.bakuen_rakf = 0.0;

								b_box.bakuen_f1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_f1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_f2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_f2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_f3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_f3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_f4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_f4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_f5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_f5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_f6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_f6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 6:
								b_box.bakuen_rakg = 0.0;

								b_box.bakuen_g1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_g1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_g2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_g2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_g3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_g3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_g4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_g4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_g5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_g5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_g6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_g6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 7:
								b_box.bakuen_rakh = 0.0;

								b_box.bakuen_h1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_h1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_h2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_h2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_h3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_h3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_h4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_h4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_h5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_h5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_h6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_h6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 8:
								b_box.bakuen_raki = 0.0;

								b_box.bakuen_i1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_i1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_i2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_i2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_i3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_i3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_i4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_i4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_i5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_i5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_i6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_i6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							case 9:
								b_box.bakuen_rakj = 0.0;

								b_box.bakuen_j1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_j1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_j2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_j2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_j3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_j3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_j4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_j4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_j5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_j5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_j6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_j6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							default:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a1.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a2.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a2.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a3.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a3.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a4.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a4.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a5.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a5.y = yuudous_e.get(yuu).position.y - 1;
								b_box.bakuen_a6.x = yuudous_e.get(yuu).position.x - 1;
								b_box.bakuen_a6.y = yuudous_e.get(yuu).position.y - 1;

								break;
							}
						}
					}
				}
			}
		}

		/* ----- 雑魚敵と地形 ----- */

		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			// The same terrain handling for plain enemies. With 100 blocks and 300 enemies, this
			// is the largest loop in the method, up to 30000 tests.
			if (chikeis_e.get(chi).visible) {
				for (int z = 0; z < MAX_ZAKOS_E; z++) {
					if (zakos_e.get(z).visible) {
						if (chikeis_e.get(chi).hitTest(zakos_e.get(z))) {
							zakos_e.get(z).setVisible(ginfo, false);

							bakuen_en_e.x = zakos_e.get(z).position.x - 15;
							bakuen_en_e.y = zakos_e.get(z).position.y - 15;

							bakuen_en_e(ginfo);

							// The group comes from the plain enemy's index modulo 10. For example,
							// enemy 215 uses group f.
							switch (z % 10) {
							case 0:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a6.y = zakos_e.get(z).position.y - 1;

								break;
							case 1:
								b_box.bakuen_rakb = 0.0;

								b_box.bakuen_b1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_b1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_b2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_b2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_b3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_b3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_b4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_b4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_b5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_b5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_b6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_b6.y = zakos_e.get(z).position.y - 1;

								break;
							case 2:
								b_box.bakuen_rakc = 0.0;

								b_box.bakuen_c1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_c1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_c2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_c2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_c3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_c3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_c4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_c4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_c5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_c5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_c6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_c6.y = zakos_e.get(z).position.y - 1;

								break;
							case 3:
								b_box.bakuen_rakd = 0.0;

								b_box.bakuen_d1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_d1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_d2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_d2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_d3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_d3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_d4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_d4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_d5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_d5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_d6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_d6.y = zakos_e.get(z).position.y - 1;

								break;
							case 4:
								b_box.bakuen_rake = 0.0;

								b_box.bakuen_e1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_e1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_e2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_e2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_e3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_e3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_e4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_e4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_e5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_e5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_e6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_e6.y = zakos_e.get(z).position.y - 1;

								break;
							case 5:
								b_box.bakuen_rakf = 0.0;

								b_box.bakuen_f1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_f1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_f2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_f2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_f3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_f3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_f4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_f4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_f5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_f5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_f6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_f6.y = zakos_e.get(z).position.y - 1;

								break;
							case 6:
								b_box.bakuen_rakg = 0.0;

								b_box.bakuen_g1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_g1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_g2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_g2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_g3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_g3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_g4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_g4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_g5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_g5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_g6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_g6.y = zakos_e.get(z).position.y - 1;

								break;
							case 7:
								b_box.bakuen_rakh = 0.0;

								b_box.bakuen_h1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_h1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_h2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_h2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_h3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_h3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_h4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_h4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_h5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_h5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_h6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_h6.y = zakos_e.get(z).position.y - 1;

								break;
							case 8:
								b_box.bakuen_raki = 0.0;

								b_box.bakuen_i1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_i1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_i2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_i2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_i3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_i3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_i4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_i4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_i5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_i5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_i6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_i6.y = zakos_e.get(z).position.y - 1;

								break;
							case 9:
								b_box.bakuen_rakj = 0.0;

								b_box.bakuen_j1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_j1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_j2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_j2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_j3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_j3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_j4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_j4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_j5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_j5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_j6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_j6.y = zakos_e.get(z).position.y - 1;

								break;
							default:
								b_box.bakuen_raka = 0.0;

								b_box.bakuen_a1.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a1.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a2.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a2.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a3.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a3.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a4.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a4.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a5.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a5.y = zakos_e.get(z).position.y - 1;
								b_box.bakuen_a6.x = zakos_e.get(z).position.x - 1;
								b_box.bakuen_a6.y = zakos_e.get(z).position.y - 1;

								break;
							}
						}
					}
				}
			}
		}
		// All ten explosion groups are advanced and painted once per pass, after every collision
		// has had a chance to restart a group. A pass that returns early because of a defeat skips
		// this step.
		b_box.bakuen_a(ginfo);
		b_box.bakuen_b(ginfo);
		b_box.bakuen_c(ginfo);
		b_box.bakuen_d(ginfo);
		b_box.bakuen_e(ginfo);
		b_box.bakuen_f(ginfo);
		b_box.bakuen_g(ginfo);
		b_box.bakuen_h(ginfo);
		b_box.bakuen_i(ginfo);
		b_box.bakuen_j(ginfo);

		// False means the player still has at least one life after every check.
		return false;
	}

	/**
	 * Reports whether the boss still has at least one life. On the first check that finds it below
	 * 1, and on every later one, 250000 is added to the score before returning false.
	 */
	@Override
	public boolean isBossLiving() {
		if (enemy.life < 1) {

			// The kill bonus is added inside the check itself. How often it is paid depends on how
			// often the caller asks after the boss is defeated.
			MyGameDisplay.p_score += 250000;

			return false;
		}
		return true;
	}

	/**
	 * Fills the enemy-destroyed flash in orange at 0.9 alpha. hitTestAll moves the shape before
	 * each call, so it paints at the last hit point.
	 */
	public void bakuen_en_e(GraphicsInfo ginfo) {
		ginfo.g.setColor(new Color(1.0f, 0.3f, 0.0f, 0.9f));
		ginfo.g.fill(bakuen_en_e);
	}

	/**
	 * Fills the shot-impact flash in the same cyan as the player's shots, at full opacity.
	 */
	public void bakuen_en_j(GraphicsInfo ginfo) {
		ginfo.g.setColor(Color.CYAN);
		ginfo.g.fill(bakuen_en_j);
	}

	/**
	 * Fills the 60-wide player-hit flash in red-orange at 0.9 alpha. The callers centre it on the
	 * player by subtracting 30 from each coordinate.
	 */
	public void bakuen_en_d(GraphicsInfo ginfo) {
		ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, 0.9f));
		ginfo.g.fill(bakuen_en_d);
	}
}
