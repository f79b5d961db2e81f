/*
 * Runs one stage of a side-view shooter: it owns the player, a boss and fixed-size pools of
 * background pieces, bullets and three enemy kinds, and paints them all as shapes on ginfo.g. init
 * must run before draw or hitTestAll, because it refills every pool to its MAX count, while draw
 * and hitTestAll read each slot by index from 0 to MAX-1, which throws on a list left empty. draw
 * paints the scene, and hitTestAll resolves collisions, changes the static score in MyGameDisplay,
 * plays sounds through a BeepBox and places its ten explosion slots. The pool getters hand out the
 * live lists so other code can spawn, move and hide the objects this class tests and draws.
 * isBossLiving reports whether the boss still has life and pays the defeat bonus.
 */
package lorlavel.stage;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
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
 * Within this class the pools are only filled in init, and objects are then shown or hidden
 * through their visible flag rather than removed, so each list keeps exactly its MAX size for the
 * index loops in draw and hitTestAll.
 */
public class Stage3 extends Stage{
	/**
	 * init puts the player at (160,200) with 8 lives; every collision branch in hitTestAll lowers
	 * life_j by one, and hitTestAll reports game over once it drops below 1.
	 */
	private PlayerChara player = new PlayerChara();							//プレイヤーの宣言
	/**
	 * init places the boss at (1100,1300) and calls its init. Each player bullet that hits it
	 * lowers its life by one, and isBossLiving reads that life.
	 */
	private BossC enemy = new BossC();											//敵の宣言
	public static final int MAX_HAIKES_E = 10;								//背景の最大数
	/**
	 * For each visible piece, draw adds two slanted green lines. The piece in the last slot, index
	 * 9, also gets two pulsing ellipses.
	 */
	private ArrayList<HaikeChara> haikes_e = new ArrayList<HaikeChara> (MAX_HAIKES_E);
	public static final int MAX_HIKARIS_E = 10;								//背景の最大数
	/**
	 * Holds a second pool of HaikeChara objects. draw shows each visible one as two rounded
	 * rectangles set 334 px apart vertically.
	 */
	private ArrayList<HaikeChara> hikaris_e = new ArrayList<HaikeChara> (MAX_HIKARIS_E);
	public static final int MAX_BULLETS_J = 100;								//弾の数
	/**
	 * A player bullet's slot index j also picks its explosion slot (j%10) and, through its parity,
	 * the sound played when it destroys a small enemy.
	 */
	private ArrayList<BulletChara> bullets_j = new ArrayList<BulletChara>(MAX_BULLETS_J);
	public static final int MAX_BULLETS_E = 150;
	/**
	 * Each enemy bullet is drawn as a yellow disc inside two counter-rotating diamonds. Because a
	 * bullet is hidden after it hits the player, it can cost at most one life.
	 */
	private ArrayList<BulletChara> bullets_e = new ArrayList<BulletChara>(MAX_BULLETS_E);	//敵の弾の数
	public static final int MAX_ZAKOS_E = 300;
	/**
	 * Drawn as red bars. Each can be destroyed by touching the player, which costs a life, or by
	 * one player bullet, which scores 50.
	 */
	private ArrayList<ZakoChara> zakos_e = new ArrayList<ZakoChara>(MAX_ZAKOS_E);	//雑魚敵の数
	public static final int MAX_TEISATUS_E = 200;
	/**
	 * Drawn as a red core between two gray bars that close and open. Collisions follow the same
	 * rules as zakos_e.
	 */
	private ArrayList<ZakoChara> teisatus_e = new ArrayList<ZakoChara>(MAX_TEISATUS_E);	//偵察敵の数
	public static final int MAX_YUUDOUS_E = 50;
	/**
	 * Drawn as a layered disc ringed by four orbiting squares. Collisions follow the same rules as
	 * zakos_e.
	 */
	private ArrayList<ZakoChara> yuudous_e = new ArrayList<ZakoChara>(MAX_YUUDOUS_E);	//誘導敵の数
	public static final int MAX_CHIKEIS_E = 10;
	/**
	 * init refills this pool with ten ChikeiChara objects, but this class neither draws nor
	 * hit-tests them; they reach other code only through getChikeis_E.
	 */
	private ArrayList<ChikeiChara> chikeis_e = new ArrayList<ChikeiChara> (MAX_CHIKEIS_E);
	/**
	 * This is the bold 23-point serif font for the zone label drawn near the lower right.
	 */
	private Font sfont = new Font("Serif", Font.BOLD, 23);
	/**
	 * Supplies the five sounds beep01 to beep05 and ten explosion slots named a to j. Each slot
	 * has six pieces (1 to 6) and a bakuen_rak counter, which hitTestAll places and resets; it
	 * then calls the slot methods bakuen_a to bakuen_j.
	 */
	private BeepBox b_box = new BeepBox();
	//-- 爆炎
	   Ellipse2D.Double bakuen_en_e= new Ellipse2D.Double(0,0,30,30);
	   /**
	    * These flash discs are 30, 20 and 60 px wide and are filled by bakuen_en_e, bakuen_en_j
	    * and bakuen_en_d. Callers set x and y just before the fill: a player at (300,200) puts
	    * bakuen_en_d's corner at (270,170), which centres the 60 px disc on the player.
	    */
	   Ellipse2D.Double bakuen_en_j= new Ellipse2D.Double(0,0,20,20);
	   Ellipse2D.Double bakuen_en_d= new Ellipse2D.Double(0,0,60,60);
	/**
	 * Returns the same PlayerChara that init positions and hitTestAll damages.
	 */
	@Override
	public GameChara getPlayer() { return player; }

	/**
	 * hitTestAll calls this getter, not the field, for the boss-versus-player test, so an override
	 * here changes which object that test uses.
	 */
	@Override
	public GameChara getEnemy() { return enemy; }
	 //++ Stage3用　ドロー
	 Line2D.Double haikechara_d = new Line2D.Double(0, 0, 640, 250);
	 /**
	  * draw rewrites only the x ends of haikechara_d and haikechara_e, so these constructors fix
	  * their y spans: 0 to 250 for the upper line and 270 to 400 for the lower one, framing the
	  * band between y 250 and 270.
	  */
	 Line2D.Double haikechara_e = new Line2D.Double(640, 270, 0, 400);
	 /**
	  * haikechara_f keeps its x span from 0 to 1280. draw sets both y ends to the same value six
	  * times, giving six full-width horizontal lines.
	  */
	 Line2D.Double haikechara_f = new Line2D.Double(0, 250, 1280, 250);
	 /**
	  * This 80 by 30 ellipse is drawn twice beside the last background piece with a pulsing alpha.
	  */
	 Ellipse2D.Double haikechara_g = new Ellipse2D.Double(0,0,80,30);
	 /**
	  * This 200 by 50 rectangle has corners rounded with a 10 px arc and forms each light panel.
	  */
	 RoundRectangle2D.Double hikarichara = new RoundRectangle2D.Double(0, 0, 200, 50, 10, 10);
	 /**
	  * This 20 by 4 bar is drawn for each player bullet; draw offsets it by (-10,-2) so the bullet
	  * position is its centre.
	  */
	 Rectangle2D.Double jikitama = new Rectangle2D.Double(0,0,20,4);
	 /**
	  * This 11 by 11 disc is the enemy bullet body, placed at the position minus 6 on each axis.
	  */
	 Ellipse2D.Double tekitama_a = new Ellipse2D.Double(0,0,11,11);
	 /**
	  * These eight lines form the two rotating diamonds of each enemy bullet. draw rewrites all
	  * four endpoints of each line before drawing it, so these starting coordinates never reach
	  * the screen.
	  */
	 Line2D.Double mahou_a = new Line2D.Double(10,0,20,10);
	 Line2D.Double mahou_b = new Line2D.Double(20,10,10,20);
	 Line2D.Double mahou_c = new Line2D.Double(10,20,0,10);
	 Line2D.Double mahou_d = new Line2D.Double(0,10,10,0);
	 Line2D.Double mahou_w = new Line2D.Double(10,0,20,10);
	 Line2D.Double mahou_x = new Line2D.Double(20,10,10,20);
	 Line2D.Double mahou_y = new Line2D.Double(10,20,0,10);
	 Line2D.Double mahou_z = new Line2D.Double(0,10,10,0);
	 /**
	  * These scratch offsets are shared by the enemy-bullet diamonds (0, 10, -10) and the orbiting
	  * squares of yuudous_e (0, 14, -14). Each block sets all three before use, so the order of
	  * the two blocks does not matter.
	  */
	 double sou1=0, sou2=0, sou3=0;
	 /**
	  * This 50 by 5 bar is drawn for each small enemy, centred by the (-25,-2) offset in draw.
	  */
	 Rectangle2D.Double laserchara = new Rectangle2D.Double(0,0,50,5);
	 /**
	  * The two 24 by 5 bars (a above, c below) move toward each other by the animated amount hane,
	  * and the 14 px disc b between them is the red core.
	  */
	 Rectangle2D.Double teisatuchara_a = new Rectangle2D.Double(0,0,24,5);
	 Ellipse2D.Double teisatuchara_b = new Ellipse2D.Double(0,0,14,14);
	 Rectangle2D.Double teisatuchara_c = new Rectangle2D.Double(0,0,24,5);
	 /**
	  * These layers make up each enemy in yuudous_e: b is a 25 px gray disc, a a 15 px black disc
	  * on top of it, c a 12 px pulsing red core, and d an 8 px square drawn four times on an
	  * orbit.
	  */
	 Ellipse2D.Double yuudouchara_a = new Ellipse2D.Double(0,0,15,15);
	 Ellipse2D.Double yuudouchara_b = new Ellipse2D.Double(0,0,25,25);
	 Ellipse2D.Double yuudouchara_c = new Ellipse2D.Double(0,0,12,12);
	 Rectangle2D.Double yuudouchara_d = new Rectangle2D.Double(0,0,8,8);
	/**
	 * Paints the scene back to front, so each later layer covers the earlier ones: background
	 * lines, horizontal lines, light panels, zone label, boss, player bullets, player, enemy
	 * bullets, then the three enemy kinds. For each visible object it first calls the object's own
	 * draw, then adds this stage's shapes, setting the color before every fill so no color leaks
	 * from one layer into the next.
	 */
	@Override
	public void draw(GraphicsInfo ginfo) {
		 //----- 背景（地形など）を描く
		for (int h = 0; h < MAX_HAIKES_E; h++) {
			// With piece x = px, the far end of both lines is px + (px - 640) * 2. For px = 700
			// that end is 820, so the upper line runs from (820,0) to (700,250) and the lower one
			// from (700,270) to (820,400). At px = 640 both lines are vertical, and below 640 they
			// lean the other way.
			if ( haikes_e.get(h).visible) {
				haikes_e.get(h).draw(ginfo,this);
				ginfo.g.setColor(new Color(0.0f, 0.8f, 0.0f, 0.8f));//緑専用
				haikechara_d.x1 = (haikes_e.get(h).position.x+(haikes_e.get(h).position.x-640)*2);
				haikechara_d.x2 = (haikes_e.get(h).position.x);
				ginfo.g.draw(haikechara_d);
				haikechara_e.x2 = (haikes_e.get(h).position.x+(haikes_e.get(h).position.x-640)*2);
				haikechara_e.x1 = (haikes_e.get(h).position.x);
				ginfo.g.draw(haikechara_e);
				// This applies only to slot 9, and only while it is visible. It reuses
				// haikechara_d.x1, which was just set for this same piece, so with px = 700 the
				// ellipses sit at x 1130, at y 55 and 345 (55 + 290).
				if (h==MAX_HAIKES_E-1) {
					for (int i = 0; i < 2; i++) {
						// Math.sin(maru) / 2 + 0.5 maps the sine into 0 to 1, and the next line
						// clamps it to 0.1 to 0.5. A sine of 1 gives 1.0, clamped to 0.5; a sine
						// of -0.5 gives 0.25, which is kept; a sine of -0.9 gives 0.05, raised to
						// 0.1.
						float maru = (float) Effect.linear(ginfo, 2000,0, Math.PI * 2);
						float tenmetu = (float) Math.sin(maru)/2+0.5f;
						if (tenmetu>0.5f) {tenmetu=0.5f;} if(tenmetu<0.1f) {tenmetu=0.1f;}
						ginfo.g.setColor(new Color(0.0f, 0.8f, 0.0f, tenmetu));//緑専用
						haikechara_g.x=haikechara_d.x1+310;
						haikechara_g.y=55+i*290;
						ginfo.g.fill(haikechara_g);
					}
				}
			}
		}
		// The six lines are drawn whatever the pools hold: y 250 and 270 at alpha 0.5, y 210 and
		// 290 at 0.4, and y 90 and 350 at 0.3, each time reusing haikechara_f with both y ends set
		// equal.
		ginfo.g.setColor(new Color(0.0f, 0.8f, 0.0f, 0.5f));//緑専用
		haikechara_f.y1=250;
		haikechara_f.y2=250;
		ginfo.g.draw(haikechara_f);
		haikechara_f.y1=270;
		haikechara_f.y2=270;
		ginfo.g.draw(haikechara_f);
		ginfo.g.setColor(new Color(0.0f, 0.8f, 0.0f, 0.4f));//緑専用
		haikechara_f.y1=210;
		haikechara_f.y2=210;
		ginfo.g.draw(haikechara_f);
		haikechara_f.y1=290;
		haikechara_f.y2=290;
		ginfo.g.draw(haikechara_f);
		ginfo.g.setColor(new Color(0.0f, 0.8f, 0.0f, 0.3f));//緑専用
		haikechara_f.y1=90;
		haikechara_f.y2=90;
		ginfo.g.draw(haikechara_f);
		haikechara_f.y1=350;
		haikechara_f.y2=350;
		ginfo.g.draw(haikechara_f);
		//----- 光表示を描く
		for (int r = 0; r < MAX_HIKARIS_E; r++) {
			// A panel at (400,20) gives rectangles with corners at (400,20) and (400,354). Their
			// shared alpha follows the same sine mapping, with a period argument of 864 and a
			// clamp of 0.1 to 0.9.
			if (hikaris_e.get(r).visible) {
				hikaris_e.get(r).draw(ginfo,this);
			for (int i = 0; i < 2; i++) {
				float maru = (float) Effect.linear(ginfo, 864,0, Math.PI * 2);
				float tenmetu = (float) Math.sin(maru)/2+0.5f;
				if (tenmetu>0.9f) {tenmetu=0.9f;} if(tenmetu<0.1f) {tenmetu=0.1f;}
				ginfo.g.setColor(new Color(0.0f, 0.8f, 0.0f, tenmetu));//緑専用
				hikarichara.x=hikaris_e.get(r).position.x;
				hikarichara.y=hikaris_e.get(r).position.y+i*334;
				ginfo.g.fill(hikarichara);
			}
			}
		}
		 // The label is drawn twice: first a dark copy one pixel right and one pixel down, then a
		 // bright copy on top of it, which leaves a one-pixel shadow.
		 ginfo.g.setFont(sfont);
		 ginfo.g.setColor(new Color(0.0f, 0.4f, 0.0f, 0.8f));//緑専用	
		 ginfo.g.drawString("ZONE．γ", 1101, 388);
		 ginfo.g.setColor(new Color(0.0f, 0.9f, 0.0f, 0.8f));//緑専用	
		 ginfo.g.drawString("ZONE．γ", 1100, 387);
		// The boss is drawn before the player's bullets, so the shots show over it. The player is
		// drawn after its own bullets but before the enemy bullets and enemies, which therefore
		// appear on top of the player.
		enemy.draw(ginfo, this);
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if (bullets_j.get(j).visible) {
				bullets_j.get(j).draw(ginfo,this);
				ginfo.g.setColor(Color.CYAN);//水色
				// A bullet at (500,300) puts the bar's corner at (490,298).
				jikitama.x=bullets_j.get(j).position.x-10;
				jikitama.y=bullets_j.get(j).position.y-2;
				ginfo.g.fill(jikitama);
			}
		}
		// The player is drawn at this point in the layering, so enemy bullets and enemies cover
		// it.
		player.draw(ginfo, this);
		for (int b = 0; b < MAX_BULLETS_E; b++) {
			if (bullets_e.get(b).visible) {
				bullets_e.get(b).draw(ginfo,this);
				ginfo.g.setColor(new Color(1.0f, 0.9f, 0.0f, 1.0f));//黄玉専用
				// The disc corner is the bullet position minus 6 on each axis, which roughly
				// centres the 11 px disc.
				tekitama_a.x=bullets_e.get(b).position.x-6;
				tekitama_a.y=bullets_e.get(b).position.y-6;
				ginfo.g.fill(tekitama_a);
				// The diamond alpha uses the sine mapping with a period argument of 800, clamped
				// to 0.1 to 0.5.
				float maru_b = (float) Effect.linear(ginfo, 800,0, Math.PI * 2);
				float tenmetu_b = (float) Math.sin(maru_b)/2+0.5f;
				if (tenmetu_b>0.5f) {tenmetu_b=0.5f;} if(tenmetu_b<0.1f) {tenmetu_b=0.1f;}
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_b));//薄赤専用
				// The rotation angle is taken from Effect.linear with the same arguments as
				// maru_b, so the diamonds turn on the same period argument as the pulse.
				double r = Effect.linear(ginfo, 800,0, Math.PI * 2);
				// Each endpoint rotates an offset point (a,b) by r: x = px + a·cos r − b·sin r and
				// y = py + a·sin r + b·cos r. The offsets (0,-10), (10,0), (0,10) and (-10,0) give
				// a diamond with radius 10. At r = 0 its corners are (px,py−10), (px+10,py),
				// (px,py+10) and (px−10,py); at r = π/2, (0,−10) moves to (px+10,py).
				sou1=0;sou2=10;sou3=-10;
				// mahou_a joins the first corner to the second, b the second to the third, c the
				// third to the fourth, and d the fourth back to the first, closing the outline.
				mahou_a.x1=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou3;
				mahou_a.y1=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou3;
				mahou_a.x2=bullets_e.get(b).position.x+Math.cos(r)*sou2-Math.sin(r)*sou1;
				mahou_a.y2=bullets_e.get(b).position.y+Math.sin(r)*sou2+Math.cos(r)*sou1;
				ginfo.g.draw(mahou_a);
				mahou_b.x1=bullets_e.get(b).position.x+Math.cos(r)*sou2-Math.sin(r)*sou1;
				mahou_b.y1=bullets_e.get(b).position.y+Math.sin(r)*sou2+Math.cos(r)*sou1;
				mahou_b.x2=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou2;
				mahou_b.y2=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou2;
				ginfo.g.draw(mahou_b);
				mahou_c.x1=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou2;
				mahou_c.y1=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou2;
				mahou_c.x2=bullets_e.get(b).position.x+Math.cos(r)*sou3-Math.sin(r)*sou1;
				mahou_c.y2=bullets_e.get(b).position.y+Math.sin(r)*sou3+Math.cos(r)*sou1;
				ginfo.g.draw(mahou_c);
				mahou_d.x1=bullets_e.get(b).position.x+Math.cos(r)*sou3-Math.sin(r)*sou1;
				mahou_d.y1=bullets_e.get(b).position.y+Math.sin(r)*sou3+Math.cos(r)*sou1;
				mahou_d.x2=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou3;
				mahou_d.y2=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou3;
				ginfo.g.draw(mahou_d);
				//逆回転
				r = -r;
				// mahou_w, x, y and z repeat the a to d corner order with the negated angle.
				mahou_w.x1=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou3;
				mahou_w.y1=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou3;
				mahou_w.x2=bullets_e.get(b).position.x+Math.cos(r)*sou2-Math.sin(r)*sou1;
				mahou_w.y2=bullets_e.get(b).position.y+Math.sin(r)*sou2+Math.cos(r)*sou1;
				ginfo.g.draw(mahou_w);
				mahou_x.x1=bullets_e.get(b).position.x+Math.cos(r)*sou2-Math.sin(r)*sou1;
				mahou_x.y1=bullets_e.get(b).position.y+Math.sin(r)*sou2+Math.cos(r)*sou1;
				mahou_x.x2=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou2;
				mahou_x.y2=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou2;
				ginfo.g.draw(mahou_x);
				mahou_y.x1=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou2;
				mahou_y.y1=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou2;
				mahou_y.x2=bullets_e.get(b).position.x+Math.cos(r)*sou3-Math.sin(r)*sou1;
				mahou_y.y2=bullets_e.get(b).position.y+Math.sin(r)*sou3+Math.cos(r)*sou1;
				ginfo.g.draw(mahou_y);
				mahou_z.x1=bullets_e.get(b).position.x+Math.cos(r)*sou3-Math.sin(r)*sou1;
				mahou_z.y1=bullets_e.get(b).position.y+Math.sin(r)*sou3+Math.cos(r)*sou1;
				mahou_z.x2=bullets_e.get(b).position.x+Math.cos(r)*sou1-Math.sin(r)*sou3;
				mahou_z.y2=bullets_e.get(b).position.y+Math.sin(r)*sou1+Math.cos(r)*sou3;
				ginfo.g.draw(mahou_z);
			}
		}
		for (int z = 0; z < MAX_ZAKOS_E; z++) {
			// A zako at (600,120) puts the bar's corner at (575,118), which centres the 50 by 5
			// bar.
			if (zakos_e.get(z).visible) {
				zakos_e.get(z).draw(ginfo, this);
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, 1.0f));//赤専用
				laserchara.x=zakos_e.get(z).position.x-25;
				laserchara.y=zakos_e.get(z).position.y-2;
				ginfo.g.fill(laserchara);
			}
		}
		for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
			if (teisatus_e.get(tei).visible) {
				teisatus_e.get(tei).draw(ginfo, this);
				// hane moves the top bar down by its value and the bottom bar up by it. At hane 0
				// the bars sit at py−12 and py+10; at hane 11 both sit at py−1 (py−12+11 and
				// py+10−11), so they meet.
				double hane = Effect.linear(ginfo, 1000,0, 22.0);
				// The top bar turns a darker gray only while hane is between 8 and 14 inclusive,
				// that is, while the bars are close together.
				if (hane< 8 || hane >14) {ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f));}
				else {ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1.0f));}//灰色専用
				teisatuchara_a.x=teisatus_e.get(tei).position.x-14;
				teisatuchara_a.y=teisatus_e.get(tei).position.y-12+hane;
				ginfo.g.fill(teisatuchara_a);
				// The core alpha uses the sine mapping with a period argument of 864 but a higher
				// floor, clamped to 0.4 to 0.9, so it never fades below 0.4.
				float maru_tei = (float) Effect.linear(ginfo, 864,0, Math.PI * 2);
				float tenmetu_tei = (float) Math.sin(maru_tei)/2+0.5f;
				if (tenmetu_tei>0.9f) {tenmetu_tei=0.9f;} if(tenmetu_tei<0.4f) {tenmetu_tei=0.4f;}
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei));//赤系専用
				teisatuchara_b.x=teisatus_e.get(tei).position.x-7;
				teisatuchara_b.y=teisatus_e.get(tei).position.y-7;
				ginfo.g.fill(teisatuchara_b);
				// The bottom bar turns near-white only while hane is between 9 and 13 inclusive, a
				// narrower window than the top bar's 8 to 14.
				if (hane< 9 || hane >13) {ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1.0f));}
				else {ginfo.g.setColor(new Color(0.9f, 0.9f, 0.9f, 1.0f));}//灰色専用
				teisatuchara_c.x=teisatus_e.get(tei).position.x-14;
				teisatuchara_c.y=teisatus_e.get(tei).position.y+10-hane;
				ginfo.g.fill(teisatuchara_c);
			}
		}
		for (int yuu = 0;yuu < MAX_YUUDOUS_E; yuu++) {
			if (yuudous_e.get(yuu).visible) {
				// The layers go in order, each covering part of the one before: four dark squares,
				// the 25 px gray disc, the 15 px black disc and the 12 px red core. Each shape is
				// centred on the enemy by an offset of about half its size (-4, -13, -8, -6).
				yuudous_e.get(yuu).draw(ginfo, this);
				ginfo.g.setColor(new Color(0.4f, 0.4f, 0.4f, 1.0f));//暗灰色専用
				// The squares orbit using the same rotation formula as the bullet diamonds, at
				// radius 14, with a period argument of 2000. The extra -4 puts each 8 px square's
				// centre on its orbit point: at yuu_r = 0 the first square has its corner at
				// (px−4,py−18) and its centre at (px,py−14).
				double yuu_r = Effect.linear(ginfo, 2000,0, Math.PI * 2);
				sou1=0;sou2=14;sou3=-14;
				yuudouchara_d.x=yuudous_e.get(yuu).position.x-4+Math.cos(yuu_r)*sou1-Math.sin(yuu_r)*sou3;
				yuudouchara_d.y=yuudous_e.get(yuu).position.y-4+Math.sin(yuu_r)*sou1+Math.cos(yuu_r)*sou3;
				ginfo.g.fill(yuudouchara_d);
				yuudouchara_d.x=yuudous_e.get(yuu).position.x-4+Math.cos(yuu_r)*sou2-Math.sin(yuu_r)*sou1;
				yuudouchara_d.y=yuudous_e.get(yuu).position.y-4+Math.sin(yuu_r)*sou2+Math.cos(yuu_r)*sou1;
				ginfo.g.fill(yuudouchara_d);
				yuudouchara_d.x=yuudous_e.get(yuu).position.x-4+Math.cos(yuu_r)*sou1-Math.sin(yuu_r)*sou2;
				yuudouchara_d.y=yuudous_e.get(yuu).position.y-4+Math.sin(yuu_r)*sou1+Math.cos(yuu_r)*sou2;
				ginfo.g.fill(yuudouchara_d);
				yuudouchara_d.x=yuudous_e.get(yuu).position.x-4+Math.cos(yuu_r)*sou3-Math.sin(yuu_r)*sou1;
				yuudouchara_d.y=yuudous_e.get(yuu).position.y-4+Math.sin(yuu_r)*sou3+Math.cos(yuu_r)*sou1;
				ginfo.g.fill(yuudouchara_d);
				// The gray disc reaches 12.5 px from the centre, while the squares span 10 to 18
				// px, so the disc covers the inner part of each square.
				ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f));//灰色専用
				yuudouchara_b.x=yuudous_e.get(yuu).position.x-13;
				yuudouchara_b.y=yuudous_e.get(yuu).position.y-13;
				ginfo.g.fill(yuudouchara_b);
				ginfo.g.setColor(new Color(0.1f, 0.1f, 0.1f, 1.0f));//黒色専用
				yuudouchara_a.x=yuudous_e.get(yuu).position.x-8;
				yuudouchara_a.y=yuudous_e.get(yuu).position.y-8;
				ginfo.g.fill(yuudouchara_a);
				// The red core uses the same sine mapping, with a period argument of 864 and a
				// clamp of 0.4 to 0.9, as the core of teisatus_e.
				float maru_tei = (float) Effect.linear(ginfo, 864,0, Math.PI * 2);
				float tenmetu_tei = (float) Math.sin(maru_tei)/2+0.5f;
				if (tenmetu_tei>0.9f) {tenmetu_tei=0.9f;} if(tenmetu_tei<0.4f) {tenmetu_tei=0.4f;}
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei));//赤玉専用
				yuudouchara_c.x=yuudous_e.get(yuu).position.x-6;
				yuudouchara_c.y=yuudous_e.get(yuu).position.y-6;
				ginfo.g.fill(yuudouchara_c);
			}
		}
	}
	//-------------------プレイヤー＆敵の位置・スタート時の設定
	@Override
	public void init(GraphicsInfo ginfo) {
		// Resets the whole stage, so calling it again restarts it: the player and boss are placed,
		// the player gets 8 lives, the boss runs its own init, every explosion piece and flash
		// disc is moved to (-640,800), and every pool is cleared and refilled with new objects so
		// that each index from 0 to MAX-1 is valid.
		player.position.x = 160; player.position.y = 200;
		player.life_j = 8;
		enemy.position.x = 1100; enemy.position.y = 1300;
		// The boss's own init runs after its position is set here.
		enemy.init();		//HPのセット
		//-- BeepBox（爆炎）
		b_box.bakuen_a1.x = -640;  b_box.bakuen_a1.y =  800;
		// All sixty explosion pieces (ten slots, a to j, with six pieces each) and the three flash
		// discs start at (-640,800), left of the 0 to 1280 span the background lines cover.
		// hitTestAll moves a slot's pieces onto a hit only when it uses that slot.
		b_box.bakuen_a2.x = -640;  b_box.bakuen_a2.y =  800;
		b_box.bakuen_a3.x = -640;  b_box.bakuen_a3.y =  800;
		b_box.bakuen_a4.x = -640;  b_box.bakuen_a4.y =  800;
		b_box.bakuen_a5.x = -640;  b_box.bakuen_a5.y =  800;
		b_box.bakuen_a6.x = -640;  b_box.bakuen_a6.y =  800;
		b_box.bakuen_b1.x = -640;  b_box.bakuen_b1.y =  800;
		b_box.bakuen_b2.x = -640;  b_box.bakuen_b2.y =  800;
		b_box.bakuen_b3.x = -640;  b_box.bakuen_b3.y =  800;
		b_box.bakuen_b4.x = -640;  b_box.bakuen_b4.y =  800;
		b_box.bakuen_b5.x = -640;  b_box.bakuen_b5.y =  800;
		b_box.bakuen_b6.x = -640;  b_box.bakuen_b6.y =  800;
		b_box.bakuen_c1.x = -640;  b_box.bakuen_c1.y =  800;
		b_box.bakuen_c2.x = -640;  b_box.bakuen_c2.y =  800;
		b_box.bakuen_c3.x = -640;  b_box.bakuen_c3.y =  800;
		b_box.bakuen_c4.x = -640;  b_box.bakuen_c4.y =  800;
		b_box.bakuen_c5.x = -640;  b_box.bakuen_c5.y =  800;
		b_box.bakuen_c6.x = -640;  b_box.bakuen_c6.y =  800;
		b_box.bakuen_d1.x = -640;  b_box.bakuen_d1.y =  800;
		b_box.bakuen_d2.x = -640;  b_box.bakuen_d2.y =  800;
		b_box.bakuen_d3.x = -640;  b_box.bakuen_d3.y =  800;
		b_box.bakuen_d4.x = -640;  b_box.bakuen_d4.y =  800;
		b_box.bakuen_d5.x = -640;  b_box.bakuen_d5.y =  800;
		b_box.bakuen_d6.x = -640;  b_box.bakuen_d6.y =  800;
		b_box.bakuen_e1.x = -640;  b_box.bakuen_e1.y =  800;
		b_box.bakuen_e2.x = -640;  b_box.bakuen_e2.y =  800;
		b_box.bakuen_e3.x = -640;  b_box.bakuen_e3.y =  800;
		b_box.bakuen_e4.x = -640;  b_box.bakuen_e4.y =  800;
		b_box.bakuen_e5.x = -640;  b_box.bakuen_e5.y =  800;
		b_box.bakuen_e6.x = -640;  b_box.bakuen_e6.y =  800;
		b_box.bakuen_f1.x = -640;  b_box.bakuen_f1.y =  800;
		b_box.bakuen_f2.x = -640;  b_box.bakuen_f2.y =  800;
		b_box.bakuen_f3.x = -640;  b_box.bakuen_f3.y =  800;
		b_box.bakuen_f4.x = -640;  b_box.bakuen_f4.y =  800;
		b_box.bakuen_f5.x = -640;  b_box.bakuen_f5.y =  800;
		b_box.bakuen_f6.x = -640;  b_box.bakuen_f6.y =  800;
		b_box.bakuen_g1.x = -640;  b_box.bakuen_g1.y =  800;
		b_box.bakuen_g2.x = -640;  b_box.bakuen_g2.y =  800;
		b_box.bakuen_g3.x = -640;  b_box.bakuen_g3.y =  800;
		b_box.bakuen_g4.x = -640;  b_box.bakuen_g4.y =  800;
		b_box.bakuen_g5.x = -640;  b_box.bakuen_g5.y =  800;
		b_box.bakuen_g6.x = -640;  b_box.bakuen_g6.y =  800;
		b_box.bakuen_h1.x = -640;  b_box.bakuen_h1.y =  800;
		b_box.bakuen_h2.x = -640;  b_box.bakuen_h2.y =  800;
		b_box.bakuen_h3.x = -640;  b_box.bakuen_h3.y =  800;
		b_box.bakuen_h4.x = -640;  b_box.bakuen_h4.y =  800;
		b_box.bakuen_h5.x = -640;  b_box.bakuen_h5.y =  800;
		b_box.bakuen_h6.x = -640;  b_box.bakuen_h6.y =  800;
		b_box.bakuen_i1.x = -640;  b_box.bakuen_i1.y =  800;
		b_box.bakuen_i2.x = -640;  b_box.bakuen_i2.y =  800;
		b_box.bakuen_i3.x = -640;  b_box.bakuen_i3.y =  800;
		b_box.bakuen_i4.x = -640;  b_box.bakuen_i4.y =  800;
		b_box.bakuen_i5.x = -640;  b_box.bakuen_i5.y =  800;
		b_box.bakuen_i6.x = -640;  b_box.bakuen_i6.y =  800;
		b_box.bakuen_j1.x = -640;  b_box.bakuen_j1.y =  800;
		b_box.bakuen_j2.x = -640;  b_box.bakuen_j2.y =  800;
		b_box.bakuen_j3.x = -640;  b_box.bakuen_j3.y =  800;
		b_box.bakuen_j4.x = -640;  b_box.bakuen_j4.y =  800;
		b_box.bakuen_j5.x = -640;  b_box.bakuen_j5.y =  800;
		b_box.bakuen_j6.x = -640;  b_box.bakuen_j6.y =  800;
		bakuen_en_e.x = -640;  bakuen_en_e.y =  800;
		bakuen_en_j.x = -640;  bakuen_en_j.y =  800;
		bakuen_en_d.x = -640;  bakuen_en_d.y =  800;
		//-----------初期条件の設定
		haikes_e.clear();
		// Each pool is cleared before refilling, so repeated calls never grow it past MAX and no
		// object from an earlier run stays reachable through it.
		for (int h = 0; h < MAX_HAIKES_E; h++) {
			haikes_e.add(new HaikeChara());
		}
		hikaris_e.clear();
		for (int r = 0; r < MAX_HIKARIS_E; r++) {
			hikaris_e.add(new HaikeChara());
		}
		bullets_j.clear();
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			bullets_j.add(new BulletChara());
		}
		bullets_e.clear();
		for (int b = 0; b < MAX_BULLETS_E; b++) {
			bullets_e.add(new BulletChara());
		}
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
		chikeis_e.clear();
		// The terrain pool is refilled like the others, although nothing in this class reads it
		// afterward.
		for (int chi = 0; chi < MAX_CHIKEIS_E;  chi++) {
			chikeis_e.add(new ChikeiChara());
		}
	}
	//-----リスト取得
	@Override
	public ArrayList<HaikeChara> getHaikes_E() { return haikes_e; }
	/**
	 * Each getter returns the field itself, so changes made by callers are seen directly by draw
	 * and hitTestAll. Because init clears and refills the same list object, a caller that holds a
	 * list sees the new contents.
	 */
	@Override
	public ArrayList<HaikeChara> getHikaris_E() { return hikaris_e; }
	@Override
	public ArrayList<BulletChara> getBullets_J() { return bullets_j; }
	@Override
	public ArrayList<BulletChara> getBullets_E() { return bullets_e; }
	@Override
	public ArrayList<ZakoChara> getZakos_E() { return zakos_e; }
	@Override
	public ArrayList<ZakoChara> getTeisatus_E() { return teisatus_e; }
	@Override
	public ArrayList<ZakoChara> getYuudous_E() { return yuudous_e; }
	@Override
	public ArrayList<ChikeiChara> getChikeis_E() { return chikeis_e; }
	//-----当たり判定&得点&爆発
	@Override
	public boolean hitTestAll(GraphicsInfo ginfo) {
		//----------------------- プレイヤーの弾と敵の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			// Tests collisions in a fixed order: player bullets against the boss, boss and player,
			// enemy bullets and player, small enemies against the player and then against player
			// bullets, the same pair of checks for teisatus_e, then for yuudous_e. It returns true
			// as soon as the player's life drops below 1, skipping every later check and the
			// explosion-slot calls at the end. Otherwise it returns false.
			if ( bullets_j.get(j).visible ) {
				if ( bullets_j.get(j).hitTest( enemy ) ) {
					// A hit lowers the boss's life by one, hides the bullet so it cannot hit again
					// on a later call, shows a cyan flash and adds 400 to the score.
					enemy.life--;
					bullets_j.get(j).setVisible(ginfo, false);
					// The flash is placed at the bullet position minus (15,10).
					bakuen_en_j.x=bullets_j.get(j).position.x-15;
					bakuen_en_j.y=bullets_j.get(j).position.y-10;
					bakuen_en_j(ginfo);//青系爆発演出
					MyGameDisplay.p_score += 400;//プレイヤーの発射した弾が敵に当たったときの加点。
					//---- BeepBox（効果音）
					if (MyGameDisplay.beep_on==1) {
						try {	b_box.beep04();	} catch (LineUnavailableException e) {
							e.printStackTrace();MyGameDisplay.beep_on = 0;
						}
					}
					// The explosion slot is bullet index modulo 10: bullet 23 uses slot d, resets
					// bakuen_rakd to 0 and moves d1 to d6 to the bullet position minus 1. Bullets
					// 3, 13, up to 93 share slot d, so a later hit by any of them moves that slot
					// again and resets its counter.
					switch (j%10) {
					case 0: b_box.bakuen_raka=0; b_box.bakuen_a1.x= bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
					case 1: b_box.bakuen_rakb=0; b_box.bakuen_b1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_b2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_b3.x=bullets_j.get(j).position.x -1; b_box.bakuen_b3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_b4.x=bullets_j.get(j).position.x -1; b_box.bakuen_b4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_b5.x=bullets_j.get(j).position.x -1; b_box.bakuen_b5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_b6.x=bullets_j.get(j).position.x-1; b_box.bakuen_b6.y = bullets_j.get(j).position.y -1; break;
					case 2: b_box.bakuen_rakc=0; b_box.bakuen_c1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_c2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_c3.x=bullets_j.get(j).position.x -1; b_box.bakuen_c3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_c4.x=bullets_j.get(j).position.x -1; b_box.bakuen_c4.y = bullets_j.get(j).position.y -1; b_box.bakuen_c5.x=bullets_j.get(j).position.x-1; b_box.bakuen_c5.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_c6.x=bullets_j.get(j).position.x-1; b_box.bakuen_c6.y = bullets_j.get(j).position.y  -1; break;
					case 3: b_box.bakuen_rakd=0; b_box.bakuen_d1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_d2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_d3.x=bullets_j.get(j).position.x -1; b_box.bakuen_d3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_d4.x=bullets_j.get(j).position.x -1; b_box.bakuen_d4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_d5.x=bullets_j.get(j).position.x-1; b_box.bakuen_d5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_d6.x=bullets_j.get(j).position.x-1; b_box.bakuen_d6.y = bullets_j.get(j).position.y  -1; break;
					case 4: b_box.bakuen_rake=0; b_box.bakuen_e1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_e2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_e3.x=bullets_j.get(j).position.x -1; b_box.bakuen_e3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_e4.x=bullets_j.get(j).position.x -1; b_box.bakuen_e4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_e5.x=bullets_j.get(j).position.x-1; b_box.bakuen_e5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_e6.x=bullets_j.get(j).position.x-1; b_box.bakuen_e6.y = bullets_j.get(j).position.y  -1; break;
					case 5: b_box.bakuen_rakf=0; b_box.bakuen_f1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_f2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_f3.x=bullets_j.get(j).position.x -1; b_box.bakuen_f3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_f4.x=bullets_j.get(j).position.x -1; b_box.bakuen_f4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_f5.x=bullets_j.get(j).position.x-1; b_box.bakuen_f5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_f6.x=bullets_j.get(j).position.x-1; b_box.bakuen_f6.y = bullets_j.get(j).position.y  -1; break;
					case 6: b_box.bakuen_rakg=0; b_box.bakuen_g1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_g2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_g3.x=bullets_j.get(j).position.x -1; b_box.bakuen_g3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_g4.x=bullets_j.get(j).position.x -1; b_box.bakuen_g4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_g5.x=bullets_j.get(j).position.x-1; b_box.bakuen_g5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_g6.x=bullets_j.get(j).position.x-1; b_box.bakuen_g6.y = bullets_j.get(j).position.y  -1; break;
					case 7: b_box.bakuen_rakh=0; b_box.bakuen_h1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_h2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_h3.x=bullets_j.get(j).position.x -1; b_box.bakuen_h3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_h4.x=bullets_j.get(j).position.x -1; b_box.bakuen_h4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_h5.x=bullets_j.get(j).position.x-1; b_box.bakuen_h5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_h6.x=bullets_j.get(j).position.x-1; b_box.bakuen_h6.y = bullets_j.get(j).position.y  -1; break;
					case 8: b_box.bakuen_raki=0; b_box.bakuen_i1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_i2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_i3.x=bullets_j.get(j).position.x -1; b_box.bakuen_i3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_i4.x=bullets_j.get(j).position.x -1; b_box.bakuen_i4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_i5.x=bullets_j.get(j).position.x-1; b_box.bakuen_i5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_i6.x=bullets_j.get(j).position.x-1; b_box.bakuen_i6.y = bullets_j.get(j).position.y  -1; break;
					case 9: b_box.bakuen_rakj=0; b_box.bakuen_j1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_j2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_j3.x=bullets_j.get(j).position.x -1; b_box.bakuen_j3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_j4.x=bullets_j.get(j).position.x -1; b_box.bakuen_j4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_j5.x=bullets_j.get(j).position.x-1; b_box.bakuen_j5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_j6.x=bullets_j.get(j).position.x-1; b_box.bakuen_j6.y = bullets_j.get(j).position.y  -1; break;
					default: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
					b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
					b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;	}
				}
			}
		}
		//-------------------------------------------プレイヤーと敵本体の当たり判定&爆発
		if ( getEnemy().hitTest( player ) ){
			// Neither the boss nor the player is hidden here, so every call made while they
			// overlap costs another life and another 10000 points. A 60 px red flash is centred on
			// the player, and beep05 plays.
			player.life_j--;		//プレイヤーのライフ減らす。
			bakuen_en_d.x=player.position.x-30;	bakuen_en_d.y=player.position.y-30;	bakuen_en_d(ginfo);
			//-----------減点
			MyGameDisplay.p_score -= 10000;
			if (MyGameDisplay.beep_on==1) {
				try {	b_box.beep05();	} catch (LineUnavailableException e) {
					e.printStackTrace();MyGameDisplay.beep_on = 0;
				}
			}
			// Returning here ends the whole method for this call.
			if( player.life_j < 1 ) {return true;}//ゲームオーバー
		}
		//----------------------- プレイヤーと敵の弾の当たり判定
		for (int b = 0; b < MAX_BULLETS_E; b++) {
			// Only visible bullets are tested, and a bullet that hits is hidden, so each enemy
			// bullet can cost at most one life.
			if(bullets_e.get(b).visible) {
				if ( bullets_e.get(b).hitTest( player ) ) {
					player.life_j--;
					bullets_e.get(b).setVisible(ginfo, false);		//プレイヤーと当たったので、敵の弾は描画しない。
					bakuen_en_d.x=player.position.x-30;	bakuen_en_d.y=player.position.y-30;	bakuen_en_d(ginfo);
					//-----------プレイヤーが被弾したときの減点。
					MyGameDisplay.p_score -= 10000;
					if (MyGameDisplay.beep_on==1) {
						try {	b_box.beep05();	} catch (LineUnavailableException e) {
							e.printStackTrace();MyGameDisplay.beep_on = 0;
						}
					}
					if( player.life_j < 1 ) {return true;}//ゲームオーバー
				}
			}
		}
		for (int z= 0;  z< MAX_ZAKOS_E; z++) {
			// Touching the player removes the zako as well as costing a life and 10000 points.
			// This check runs before the bullet-versus-zako test, so a zako removed here cannot
			// also be shot in the same call.
			if(zakos_e.get(z).visible) {
				if ( zakos_e.get(z).hitTest( player ) ) {	//あたった場合
					player.life_j--;
					zakos_e.get(z).setVisible(ginfo, false);		//プレイヤーと当たったので、雑魚敵は描画しない。
					bakuen_en_d.x=player.position.x-30;	bakuen_en_d.y=player.position.y-30;	bakuen_en_d(ginfo);
					//-----------プレイヤーが被弾したときの減点。
					MyGameDisplay.p_score -= 10000;
					if (MyGameDisplay.beep_on==1) {
						try {	b_box.beep05();	} catch (LineUnavailableException e) {
							e.printStackTrace();MyGameDisplay.beep_on = 0;
						}
					}
					if( player.life_j < 1 ) {return true;}//ゲームオーバー
				}
			}
		}

		//----------------------- プレイヤーの弾と雑魚敵の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			// Checks every pair of 100 bullets and 300 zakos. The inner test rechecks the bullet's
			// visibility because a bullet hidden by an earlier zako in the same inner loop must
			// not hit another one. As a result each bullet destroys at most one zako, and each
			// zako is destroyed by at most one bullet.
			if ( bullets_j.get(j).visible ) {
				 for (int z = 0; z < MAX_ZAKOS_E; z++) {
					 if(zakos_e.get(z).visible && bullets_j.get(j).visible) {
						 if ( bullets_j.get(j).hitTest( zakos_e.get(z) ) ) {	//プレイヤーの弾が敵に当たった場合、
							 bullets_j.get(j).setVisible(ginfo, false);			//プレイヤーの弾はインビジブル
							 zakos_e.get(z).setVisible(ginfo, false);
							 // The 30 px flash is centred on the zako (its position minus 15), not
							 // on the bullet, and each kill adds 50 to the score.
							 bakuen_en_e.x=zakos_e.get(z).position.x-15;	bakuen_en_e.y=zakos_e.get(z).position.y-15;	bakuen_en_e(ginfo);
							 MyGameDisplay.p_score += 50;////プレイヤーの弾が敵に当たったときの加点。
							 if (MyGameDisplay.beep_on==1) {
								 // Even bullet indices play beep03 and odd ones play beep01, so
								 // neighbouring bullet slots sound different.
								 if (j%2==0) {//ひとつ置きに音を変える
									 try {	b_box.beep03();	} catch (LineUnavailableException e) {
										 e.printStackTrace();MyGameDisplay.beep_on = 0;
									 }
								 } else {
									 try {	b_box.beep01();	} catch (LineUnavailableException e) {
										 e.printStackTrace();MyGameDisplay.beep_on = 0;
									 }
								 }
							 }
							 // The explosion slot is chosen from the bullet index modulo 10, as in
							 // the boss-hit branch, with its six pieces placed at the bullet
							 // position minus 1.
							 switch (j%10) {
							 case 0: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
							 case 1: b_box.bakuen_rakb=0; b_box.bakuen_b1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_b2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_b3.x=bullets_j.get(j).position.x -1; b_box.bakuen_b3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_b4.x=bullets_j.get(j).position.x -1; b_box.bakuen_b4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_b5.x=bullets_j.get(j).position.x -1; b_box.bakuen_b5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_b6.x=bullets_j.get(j).position.x-1; b_box.bakuen_b6.y = bullets_j.get(j).position.y -1; break;
							 case 2: b_box.bakuen_rakc=0; b_box.bakuen_c1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_c2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_c3.x=bullets_j.get(j).position.x -1; b_box.bakuen_c3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_c4.x=bullets_j.get(j).position.x -1; b_box.bakuen_c4.y = bullets_j.get(j).position.y -1; b_box.bakuen_c5.x=bullets_j.get(j).position.x-1; b_box.bakuen_c5.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_c6.x=bullets_j.get(j).position.x-1; b_box.bakuen_c6.y = bullets_j.get(j).position.y  -1; break;
							 case 3: b_box.bakuen_rakd=0; b_box.bakuen_d1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_d2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_d3.x=bullets_j.get(j).position.x -1; b_box.bakuen_d3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_d4.x=bullets_j.get(j).position.x -1; b_box.bakuen_d4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_d5.x=bullets_j.get(j).position.x-1; b_box.bakuen_d5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_d6.x=bullets_j.get(j).position.x-1; b_box.bakuen_d6.y = bullets_j.get(j).position.y  -1; break;
							 case 4: b_box.bakuen_rake=0; b_box.bakuen_e1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_e2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_e3.x=bullets_j.get(j).position.x -1; b_box.bakuen_e3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_e4.x=bullets_j.get(j).position.x -1; b_box.bakuen_e4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_e5.x=bullets_j.get(j).position.x-1; b_box.bakuen_e5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_e6.x=bullets_j.get(j).position.x-1; b_box.bakuen_e6.y = bullets_j.get(j).position.y  -1; break;
							 case 5: b_box.bakuen_rakf=0; b_box.bakuen_f1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_f2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_f3.x=bullets_j.get(j).position.x -1; b_box.bakuen_f3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_f4.x=bullets_j.get(j).position.x -1; b_box.bakuen_f4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_f5.x=bullets_j.get(j).position.x-1; b_box.bakuen_f5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_f6.x=bullets_j.get(j).position.x-1; b_box.bakuen_f6.y = bullets_j.get(j).position.y  -1; break;
							 case 6: b_box.bakuen_rakg=0; b_box.bakuen_g1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_g2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_g3.x=bullets_j.get(j).position.x -1; b_box.bakuen_g3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_g4.x=bullets_j.get(j).position.x -1; b_box.bakuen_g4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_g5.x=bullets_j.get(j).position.x-1; b_box.bakuen_g5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_g6.x=bullets_j.get(j).position.x-1; b_box.bakuen_g6.y = bullets_j.get(j).position.y  -1; break;
							 case 7: b_box.bakuen_rakh=0; b_box.bakuen_h1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_h2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_h3.x=bullets_j.get(j).position.x -1; b_box.bakuen_h3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_h4.x=bullets_j.get(j).position.x -1; b_box.bakuen_h4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_h5.x=bullets_j.get(j).position.x-1; b_box.bakuen_h5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_h6.x=bullets_j.get(j).position.x-1; b_box.bakuen_h6.y = bullets_j.get(j).position.y  -1; break;
							 case 8: b_box.bakuen_raki=0; b_box.bakuen_i1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_i2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_i3.x=bullets_j.get(j).position.x -1; b_box.bakuen_i3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_i4.x=bullets_j.get(j).position.x -1; b_box.bakuen_i4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_i5.x=bullets_j.get(j).position.x-1; b_box.bakuen_i5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_i6.x=bullets_j.get(j).position.x-1; b_box.bakuen_i6.y = bullets_j.get(j).position.y  -1; break;
							 case 9: b_box.bakuen_rakj=0; b_box.bakuen_j1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_j2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_j3.x=bullets_j.get(j).position.x -1; b_box.bakuen_j3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_j4.x=bullets_j.get(j).position.x -1; b_box.bakuen_j4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_j5.x=bullets_j.get(j).position.x-1; b_box.bakuen_j5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_j6.x=bullets_j.get(j).position.x-1; b_box.bakuen_j6.y = bullets_j.get(j).position.y  -1; break;
							 default: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
							 }
						 }
					 }
				 }
			 }
		 }
		//-------------------------------------------プレイヤーと偵察敵の当たり判定&爆発
		for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
			// Same rules as zako contact: the enemy is hidden, the player loses a life and 10000
			// points, the red flash and beep05 follow, and life below 1 returns true.
			if(teisatus_e.get(tei).visible) {
				if ( teisatus_e.get(tei).hitTest( player ) ){
					player.life_j--;		//プレイヤーのライフ減らす。
					teisatus_e.get(tei).setVisible(ginfo, false);	//偵察敵は消える
					bakuen_en_d.x=player.position.x-30;	bakuen_en_d.y=player.position.y-30;	bakuen_en_d(ginfo);
					//-----------減点
					MyGameDisplay.p_score -= 10000;
					if (MyGameDisplay.beep_on==1) {
						try {	b_box.beep05();	} catch (LineUnavailableException e) {
							e.printStackTrace();MyGameDisplay.beep_on = 0;
						}
					}
					if( player.life_j < 1 ) {return true;}//ゲームオーバー
				}
			}
		}
		// Same scheme as the bullet-versus-zako test: visibility is rechecked in the inner loop,
		// the flash is centred on the enemy, 50 points are added, sound alternates by bullet
		// parity, and the explosion slot is j%10.
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if ( bullets_j.get(j).visible ) {
				 for (int tei = 0; tei < MAX_TEISATUS_E; tei++) {
					 if(teisatus_e.get(tei).visible && bullets_j.get(j).visible) {
						 if ( bullets_j.get(j).hitTest( teisatus_e.get(tei) ) ) {	//プレイヤーの弾が敵に当たった場合、
							 bullets_j.get(j).setVisible(ginfo, false);			//プレイヤーの弾はインビジブル
							 teisatus_e.get(tei).setVisible(ginfo, false);
							 bakuen_en_e.x=teisatus_e.get(tei).position.x-15;	bakuen_en_e.y=teisatus_e.get(tei).position.y-15;	bakuen_en_e(ginfo);
							 MyGameDisplay.p_score += 50;////プレイヤーの弾が敵に当たったときの加点。
							 if (MyGameDisplay.beep_on==1) {
								 if (j%2==0) {//ひとつ置きに音を変える
									 try {	b_box.beep03();	} catch (LineUnavailableException e) {
										 e.printStackTrace();MyGameDisplay.beep_on = 0;
									 }
								 } else {
									 try {	b_box.beep01();	} catch (LineUnavailableException e) {
										 e.printStackTrace();MyGameDisplay.beep_on = 0;
									 }
								 }
							 }
							 switch (j%10) {
							 case 0: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
							 case 1: b_box.bakuen_rakb=0; b_box.bakuen_b1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_b2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_b3.x=bullets_j.get(j).position.x -1; b_box.bakuen_b3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_b4.x=bullets_j.get(j).position.x -1; b_box.bakuen_b4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_b5.x=bullets_j.get(j).position.x -1; b_box.bakuen_b5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_b6.x=bullets_j.get(j).position.x-1; b_box.bakuen_b6.y = bullets_j.get(j).position.y -1; break;
							 case 2: b_box.bakuen_rakc=0; b_box.bakuen_c1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_c2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_c3.x=bullets_j.get(j).position.x -1; b_box.bakuen_c3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_c4.x=bullets_j.get(j).position.x -1; b_box.bakuen_c4.y = bullets_j.get(j).position.y -1; b_box.bakuen_c5.x=bullets_j.get(j).position.x-1; b_box.bakuen_c5.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_c6.x=bullets_j.get(j).position.x-1; b_box.bakuen_c6.y = bullets_j.get(j).position.y  -1; break;
							 case 3: b_box.bakuen_rakd=0; b_box.bakuen_d1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_d2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_d3.x=bullets_j.get(j).position.x -1; b_box.bakuen_d3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_d4.x=bullets_j.get(j).position.x -1; b_box.bakuen_d4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_d5.x=bullets_j.get(j).position.x-1; b_box.bakuen_d5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_d6.x=bullets_j.get(j).position.x-1; b_box.bakuen_d6.y = bullets_j.get(j).position.y  -1; break;
							 case 4: b_box.bakuen_rake=0; b_box.bakuen_e1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_e2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_e3.x=bullets_j.get(j).position.x -1; b_box.bakuen_e3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_e4.x=bullets_j.get(j).position.x -1; b_box.bakuen_e4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_e5.x=bullets_j.get(j).position.x-1; b_box.bakuen_e5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_e6.x=bullets_j.get(j).position.x-1; b_box.bakuen_e6.y = bullets_j.get(j).position.y  -1; break;
							 case 5: b_box.bakuen_rakf=0; b_box.bakuen_f1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_f2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_f3.x=bullets_j.get(j).position.x -1; b_box.bakuen_f3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_f4.x=bullets_j.get(j).position.x -1; b_box.bakuen_f4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_f5.x=bullets_j.get(j).position.x-1; b_box.bakuen_f5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_f6.x=bullets_j.get(j).position.x-1; b_box.bakuen_f6.y = bullets_j.get(j).position.y  -1; break;
							 case 6: b_box.bakuen_rakg=0; b_box.bakuen_g1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_g2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_g3.x=bullets_j.get(j).position.x -1; b_box.bakuen_g3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_g4.x=bullets_j.get(j).position.x -1; b_box.bakuen_g4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_g5.x=bullets_j.get(j).position.x-1; b_box.bakuen_g5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_g6.x=bullets_j.get(j).position.x-1; b_box.bakuen_g6.y = bullets_j.get(j).position.y  -1; break;
							 case 7: b_box.bakuen_rakh=0; b_box.bakuen_h1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_h2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_h3.x=bullets_j.get(j).position.x -1; b_box.bakuen_h3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_h4.x=bullets_j.get(j).position.x -1; b_box.bakuen_h4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_h5.x=bullets_j.get(j).position.x-1; b_box.bakuen_h5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_h6.x=bullets_j.get(j).position.x-1; b_box.bakuen_h6.y = bullets_j.get(j).position.y  -1; break;
							 case 8: b_box.bakuen_raki=0; b_box.bakuen_i1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_i2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_i3.x=bullets_j.get(j).position.x -1; b_box.bakuen_i3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_i4.x=bullets_j.get(j).position.x -1; b_box.bakuen_i4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_i5.x=bullets_j.get(j).position.x-1; b_box.bakuen_i5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_i6.x=bullets_j.get(j).position.x-1; b_box.bakuen_i6.y = bullets_j.get(j).position.y  -1; break;
							 case 9: b_box.bakuen_rakj=0; b_box.bakuen_j1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_j2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_j3.x=bullets_j.get(j).position.x -1; b_box.bakuen_j3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_j4.x=bullets_j.get(j).position.x -1; b_box.bakuen_j4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_j5.x=bullets_j.get(j).position.x-1; b_box.bakuen_j5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_j6.x=bullets_j.get(j).position.x-1; b_box.bakuen_j6.y = bullets_j.get(j).position.y  -1; break;
							 default: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
							 b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
							 b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
							 }
						 }
					 }
				 }
			 }
		 }
		//-------------------------------------------プレイヤーと誘導敵の当たり判定
		for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++) {
			// Same rules as zako contact: the enemy is hidden, the player loses a life and 10000
			// points, and life below 1 ends the method with true.
			if(yuudous_e.get(yuu).visible) {
				if ( yuudous_e.get(yuu).hitTest( player ) ){
					player.life_j--;
					yuudous_e.get(yuu).setVisible(ginfo, false);
					bakuen_en_d.x=player.position.x-30;	bakuen_en_d.y=player.position.y-30;	bakuen_en_d(ginfo);
					//-----------減点
					MyGameDisplay.p_score -= 10000;
					if (MyGameDisplay.beep_on==1) {
						try {	b_box.beep05();	} catch (LineUnavailableException e) {
							e.printStackTrace();MyGameDisplay.beep_on = 0;
						}
					}
					if( player.life_j < 1 ) {return true;}//ゲームオーバー
				}
			}
		}
		// This is the last collision pass and follows the bullet-versus-zako scheme. A bullet
		// already spent on a zako or a teisatu earlier in this call is invisible and is skipped.
		for (int j = 0; j < MAX_BULLETS_J; j++) {
			if ( bullets_j.get(j).visible ) {
				for (int yuu= 0;  yuu< MAX_YUUDOUS_E; yuu++) {
					if(yuudous_e.get(yuu).visible && bullets_j.get(j).visible) {
						if ( bullets_j.get(j).hitTest( yuudous_e.get(yuu) ) ) {	//あたった場合
							bullets_j.get(j).setVisible(ginfo, false);		//プレイヤーの弾は消える。
							yuudous_e.get(yuu).setVisible(ginfo, false);
							bakuen_en_e.x=yuudous_e.get(yuu).position.x-15;	bakuen_en_e.y=yuudous_e.get(yuu).position.y-15;	bakuen_en_e(ginfo);
							MyGameDisplay.p_score += 50;	//プレイヤーの弾が敵に当たったときの加点。
							if (MyGameDisplay.beep_on==1) {
								if (j%2==0) {//ひとつ置きに音を変える
									try {	b_box.beep03();	} catch (LineUnavailableException e) {
										e.printStackTrace();MyGameDisplay.beep_on = 0;
									}
								} else {
									try {	b_box.beep01();	} catch (LineUnavailableException e) {
										e.printStackTrace();MyGameDisplay.beep_on = 0;
									}
								}
							}
							switch (j%10) {
							case 0: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
							case 1: b_box.bakuen_rakb=0; b_box.bakuen_b1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_b2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_b2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_b3.x=bullets_j.get(j).position.x -1; b_box.bakuen_b3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_b4.x=bullets_j.get(j).position.x -1; b_box.bakuen_b4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_b5.x=bullets_j.get(j).position.x -1; b_box.bakuen_b5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_b6.x=bullets_j.get(j).position.x-1; b_box.bakuen_b6.y = bullets_j.get(j).position.y -1; break;
							case 2: b_box.bakuen_rakc=0; b_box.bakuen_c1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_c2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_c2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_c3.x=bullets_j.get(j).position.x -1; b_box.bakuen_c3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_c4.x=bullets_j.get(j).position.x -1; b_box.bakuen_c4.y = bullets_j.get(j).position.y -1; b_box.bakuen_c5.x=bullets_j.get(j).position.x-1; b_box.bakuen_c5.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_c6.x=bullets_j.get(j).position.x-1; b_box.bakuen_c6.y = bullets_j.get(j).position.y  -1; break;
							case 3: b_box.bakuen_rakd=0; b_box.bakuen_d1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_d2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_d2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_d3.x=bullets_j.get(j).position.x -1; b_box.bakuen_d3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_d4.x=bullets_j.get(j).position.x -1; b_box.bakuen_d4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_d5.x=bullets_j.get(j).position.x-1; b_box.bakuen_d5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_d6.x=bullets_j.get(j).position.x-1; b_box.bakuen_d6.y = bullets_j.get(j).position.y  -1; break;
							case 4: b_box.bakuen_rake=0; b_box.bakuen_e1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_e2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_e2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_e3.x=bullets_j.get(j).position.x -1; b_box.bakuen_e3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_e4.x=bullets_j.get(j).position.x -1; b_box.bakuen_e4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_e5.x=bullets_j.get(j).position.x-1; b_box.bakuen_e5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_e6.x=bullets_j.get(j).position.x-1; b_box.bakuen_e6.y = bullets_j.get(j).position.y  -1; break;
							case 5: b_box.bakuen_rakf=0; b_box.bakuen_f1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_f2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_f2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_f3.x=bullets_j.get(j).position.x -1; b_box.bakuen_f3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_f4.x=bullets_j.get(j).position.x -1; b_box.bakuen_f4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_f5.x=bullets_j.get(j).position.x-1; b_box.bakuen_f5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_f6.x=bullets_j.get(j).position.x-1; b_box.bakuen_f6.y = bullets_j.get(j).position.y  -1; break;
							case 6: b_box.bakuen_rakg=0; b_box.bakuen_g1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_g2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_g2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_g3.x=bullets_j.get(j).position.x -1; b_box.bakuen_g3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_g4.x=bullets_j.get(j).position.x -1; b_box.bakuen_g4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_g5.x=bullets_j.get(j).position.x-1; b_box.bakuen_g5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_g6.x=bullets_j.get(j).position.x-1; b_box.bakuen_g6.y = bullets_j.get(j).position.y  -1; break;
							case 7: b_box.bakuen_rakh=0; b_box.bakuen_h1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_h2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_h2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_h3.x=bullets_j.get(j).position.x -1; b_box.bakuen_h3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_h4.x=bullets_j.get(j).position.x -1; b_box.bakuen_h4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_h5.x=bullets_j.get(j).position.x-1; b_box.bakuen_h5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_h6.x=bullets_j.get(j).position.x-1; b_box.bakuen_h6.y = bullets_j.get(j).position.y  -1; break;
							case 8: b_box.bakuen_raki=0; b_box.bakuen_i1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_i2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_i2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_i3.x=bullets_j.get(j).position.x -1; b_box.bakuen_i3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_i4.x=bullets_j.get(j).position.x -1; b_box.bakuen_i4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_i5.x=bullets_j.get(j).position.x-1; b_box.bakuen_i5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_i6.x=bullets_j.get(j).position.x-1; b_box.bakuen_i6.y = bullets_j.get(j).position.y  -1; break;
							case 9: b_box.bakuen_rakj=0; b_box.bakuen_j1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_j2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_j2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_j3.x=bullets_j.get(j).position.x -1; b_box.bakuen_j3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_j4.x=bullets_j.get(j).position.x -1; b_box.bakuen_j4.y = bullets_j.get(j).position.y  -1; b_box.bakuen_j5.x=bullets_j.get(j).position.x-1; b_box.bakuen_j5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_j6.x=bullets_j.get(j).position.x-1; b_box.bakuen_j6.y = bullets_j.get(j).position.y  -1; break;
							default: b_box.bakuen_raka=0; b_box.bakuen_a1.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a1.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_a2.x=bullets_j.get(j).position.x  -1; b_box.bakuen_a2.y = bullets_j.get(j).position.y  -1;b_box.bakuen_a3.x=bullets_j.get(j).position.x -1; b_box.bakuen_a3.y = bullets_j.get(j).position.y  -1;
							b_box.bakuen_a4.x=bullets_j.get(j).position.x -1; b_box.bakuen_a4.y = bullets_j.get(j).position.y  -1;  b_box.bakuen_a5.x=bullets_j.get(j).position.x -1; b_box.bakuen_a5.y = bullets_j.get(j).position.y -1;
							b_box.bakuen_a6.x=bullets_j.get(j).position.x-1; b_box.bakuen_a6.y = bullets_j.get(j).position.y  -1; break;
							}
						}
					}
				}
			}
		}
		//- BeepBox（爆炎）呼び出し
			b_box.bakuen_a(ginfo); b_box.bakuen_b(ginfo); b_box.bakuen_c(ginfo); b_box.bakuen_d(ginfo);
			// Together with the four calls on the line before, this runs the methods of all ten
			// explosion slots once on each call that does not end early. It comes after every hit
			// in this call has set positions and counters.
			b_box.bakuen_e(ginfo); b_box.bakuen_f(ginfo); b_box.bakuen_g(ginfo); b_box.bakuen_h(ginfo);
			b_box.bakuen_i(ginfo); b_box.bakuen_j(ginfo);
		// A false result means the player still has at least one life after all checks.
		return false;
	}

	//---撃破ボーナス加点を含むボスエネミーの生死判定----
	@Override
	public boolean isBossLiving() {
		// With a life of 0 or less this adds 300000 and returns false; with a life of 1 it returns
		// true and leaves the score alone. Every call made while the life stays below 1 adds the
		// bonus again, so a caller that wants it paid once must stop calling after the first
		// false.
		if ( enemy.life < 1 ) {
			MyGameDisplay.p_score += 300000;
			return false;
		} else {
			return true;
		}
	}
	//----爆発演出
	public void bakuen_en_e(GraphicsInfo ginfo ) {
		// Fills the 30 px disc where the caller last placed it, in a 0.9-alpha orange-red. This
		// painting happens inside hitTestAll, not in draw, so it depends on the graphics ginfo
		// holds at that moment.
		ginfo.g.setColor(new Color(1f, 0.3f, 0.0f, 0.9f));		//薄めの赤
		ginfo.g.fill( bakuen_en_e );
	}
	/**
	 * Fills the 20 px disc in cyan, the flash used for player bullets that hit the boss.
	 */
	public void bakuen_en_j(GraphicsInfo ginfo ) {
		ginfo.g.setColor(Color.CYAN);		//水色
		ginfo.g.fill( bakuen_en_j );
	}
	/**
	 * Fills the 60 px disc in a 0.9-alpha red, the flash shown on the player for each life lost.
	 */
	public void bakuen_en_d(GraphicsInfo ginfo ) {
		ginfo.g.setColor(new Color(1f, 0.2f, 0.0f, 0.9f));		//薄めの赤
		ginfo.g.fill( bakuen_en_d );
	}
}
