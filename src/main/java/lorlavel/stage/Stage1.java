/*
 * Runs the first stage: the player ship, one boss, and fixed-size pools of background pieces,
 * bullets and enemy craft. Each pooled object is drawn with shape fields that are moved to that
 * object's position just before each fill. init must run first, because it fills every pool with
 * exactly its MAX_ count of new objects, and draw and hitTestAll index 0 to MAX-1 with no size
 * check. hitTestAll applies collisions in a fixed order, changing lives, visibility and the shared
 * score in MyGameDisplay. It also starts the bakuen shape groups held in a BeepBox and paints them
 * at the end of the call. The player's lives, the boss's life and the lists returned by the
 * getters are the state shared with the code that drives the stage.
 */
package lorlavel.stage;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Arc2D;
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

//　ステージ１の定義
public class Stage1 extends Stage{
	// 自機
	private PlayerChara player = new PlayerChara();
	// ステージ１担当の敵
	private BossA enemy = new BossA();
	/**
	 * Each MAX_ constant is both the list's initial capacity and, after init, its exact size. The
	 * loops in draw and hitTestAll run up to these constants, so a list holding fewer elements
	 * makes get throw IndexOutOfBoundsException.
	 */
	public static final int MAX_HAIKES_E=10;
	/**
	 * Background pieces; draw adds the two extra lights only to the element at index
	 * MAX_HAIKES_E-1, so reordering this list moves those lights.
	 */
	private ArrayList<HaikeChara> haikes_e = new ArrayList<HaikeChara>(MAX_HAIKES_E);
	public static final int MAX_HIKARIS_E=10;
	/**
	 * Also HaikeChara objects, but draw gives each one a pair of rounded rectangles 334 pixels
	 * apart instead of arcs.
	 */
	private ArrayList<HaikeChara> hikaris_e = new ArrayList<HaikeChara>(MAX_HIKARIS_E);
	public static final int MAX_BULLETS_J=100;
	/**
	 * Player bullets. A bullet's index also picks its bakuen group through j%10, so bullets 3, 13,
	 * 23 and so on all share group d.
	 */
	private ArrayList<BulletChara> bullets_j = new ArrayList<BulletChara>(MAX_BULLETS_J);
	public static final int MAX_BULLETS_E=150;
	/**
	 * Enemy bullets; hitTestAll hides one when it touches the player.
	 */
	private ArrayList<BulletChara> bullets_e = new ArrayList<BulletChara>(MAX_BULLETS_E);
	public static final int MAX_ZAKOS_E=300;
	/**
	 * Destroyed by player bullets for 50 points each, or by touching the player at a cost of one
	 * life.
	 */
	private ArrayList<ZakoChara> zakos_e = new ArrayList<ZakoChara>(MAX_ZAKOS_E);
	public static final int MAX_TEISATUS_E=200;
	/**
	 * Same pool type as zakos_e, but worth 300 points when shot, and drawn as two moving bars
	 * around a glowing circle.
	 */
	private ArrayList<ZakoChara> teisatus_e = new ArrayList<ZakoChara>(MAX_TEISATUS_E);
	public static final int MAX_YUUDOUS_E=50;
	private ArrayList<ZakoChara> yuudous_e = new ArrayList<ZakoChara>(MAX_YUUDOUS_E);
	public static final int MAX_CHIKEIS_E=10;
	private ArrayList<ChikeiChara> chikeis_e = new ArrayList<ChikeiChara>(MAX_CHIKEIS_E);
	/**
	 * Used only for the zone label in draw.
	 */
	private Font sfont = new Font(Font.SERIF,Font.BOLD,23);
	/**
	 * Supplies the sounds beep01 to beep05, each of which can throw LineUnavailableException. It
	 * also holds sixty bakuen shapes in ten groups, a to j, with six shapes and one bakuen_rak
	 * value per group; init parks them and hitTestAll moves them.
	 */
	private BeepBox b_box = new BeepBox();
	/**
	 * 30x30 flash for a shot zako or teisatu. hitTestAll places it 15 left of and 15 above the
	 * target's position, which centers the circle on the target.
	 */
	Ellipse2D.Double bakuen_en_e = new Ellipse2D.Double(0.0,0.0,30.0,30.0);
	/**
	 * 20x20 flash for a bullet hitting the boss. Offsets of 15 and 10 put its center 5 left of the
	 * bullet and level with it.
	 */
	Ellipse2D.Double bakuen_en_j = new Ellipse2D.Double(0.0,0.0,20.0,20.0);
	/**
	 * 60x60 flash for damage to the player, placed 30 up and left so it centers on the ship.
	 */
	Ellipse2D.Double bakuen_en_d = new Ellipse2D.Double(0.0,0.0,60.0,60.0);
	/**
	 * Returns the same PlayerChara for the life of the stage; init changes its fields rather than
	 * replacing it, so a held reference stays valid.
	 */
	@Override
	public GameChara getPlayer(){
		return this.player;
	}
	/**
	 * hitTestAll also reaches the boss through this getter for the boss-versus-player test.
	 */
	@Override
	public GameChara getEnemy(){
		return this.enemy;
	}
	/**
	 * haikechara_a starts at 90° and haikechara_b at 270°, each with a 180° extent, so a is the
	 * left half and b the right half. Their width starts at 0 and draw sets it every frame.
	 */
	Arc2D.Double haikechara_a = new Arc2D.Double(0.0,0.0,0.0,380.0,90.0,180.0,Arc2D.OPEN);
	Arc2D.Double haikechara_b = new Arc2D.Double(0.0,0.0,0.0,380.0,270.0,180.0,Arc2D.OPEN);
	/**
	 * 80x30 ellipse used for the two lights on the last background piece.
	 */
	Ellipse2D.Double haikechara_g = new Ellipse2D.Double(0.0,0.0,80.0,30.0);
	/**
	 * 200x50 rounded rectangle with 10-pixel corner arcs, filled twice for each visible hikari.
	 */
	RoundRectangle2D.Double hikarichara = new RoundRectangle2D.Double(0.0,0.0,200.0,50.0,10.0,10.0);
	/**
	 * 20x4 bar; draw offsets it by half its size so it centers on the bullet.
	 */
	Rectangle2D.Double jikitama = new Rectangle2D.Double(0.0,0.0,20.0,4.0);
	/**
	 * 11x11 enemy bullet core, placed 6 up and left of the bullet's position.
	 */
	Ellipse2D.Double tekitama_a = new Ellipse2D.Double(0.0,0.0,11.0,11.0);
	/**
	 * mahou_a to mahou_d form one diamond. draw overwrites both endpoints of every line before
	 * drawing it, so these starting coordinates are never drawn.
	 */
	Line2D.Double mahou_a = new Line2D.Double(10.0,0.0,20.0,10.0);
	Line2D.Double mahou_b = new Line2D.Double(20.0,10.0,10.0,20.0);
	Line2D.Double mahou_c = new Line2D.Double(10.0,20.0,0.0,10.0);
	Line2D.Double mahou_d = new Line2D.Double(0.0,10.0,10.0,0.0);
	/**
	 * mahou_w to mahou_z form a second diamond with the same corners, rotated the opposite way.
	 */
	Line2D.Double mahou_w = new Line2D.Double(10.0,0.0,20.0,10.0);
	Line2D.Double mahou_x = new Line2D.Double(20.0,10.0,10.0,20.0);
	Line2D.Double mahou_y = new Line2D.Double(10.0,20.0,0.0,10.0);
	Line2D.Double mahou_z = new Line2D.Double(0.0,10.0,10.0,0.0);
	/**
	 * Reset to 0, 10 and -10 before each enemy bullet and used as corner offsets, giving each
	 * diamond a half-diagonal of 10 pixels.
	 */
	double sou1 = 0.0;
	double sou2 = 0.0;
	double sou3 = 0.0;
	/**
	 * Gray 10x11 block and light 30x5 bar, drawn together for each zako.
	 */
	Rectangle2D.Double zakochara_a = new Rectangle2D.Double(0.0,0.0,10.0,11.0);
	Rectangle2D.Double zakochara_b = new Rectangle2D.Double(0.0,0.0,30.0,5.0);
	/**
	 * The a and c bars move in opposite directions around the b circle to draw a teisatu.
	 */
	Rectangle2D.Double teisatuchara_a = new Rectangle2D.Double(0.0,0.0,24.0,5.0);
	Ellipse2D.Double teisatuchara_b = new Ellipse2D.Double(0.0,0.0,14.0,14.0);
	Rectangle2D.Double teisatuchara_c = new Rectangle2D.Double(0.0,0.0,24.0,5.0);
	/**
	 * Paints in a fixed order, later items covering earlier ones: background pieces, lights, zone
	 * label, boss, player bullets, player, enemy bullets, zakos, teisatus. Each shape field is
	 * shared by every object of its kind, so its position is set immediately before each fill or
	 * draw. Every list must already hold its MAX_ count of elements, which init ensures.
	 */
	@Override
	public void draw(GraphicsInfo ginfo){
		/* 背景の建物を左右の弧で描き
		 * 最後の要素には灯りを
		 * 2つ薄く点滅させて重ねる
		 */
		for(int h=0;h<MAX_HAIKES_E;h++){
			// The piece's own draw runs first, then the arc outline is drawn over it in 80% opaque
			// green.
			if(haikes_e.get(h).visible){
				haikes_e.get(h).draw(ginfo,this);
				ginfo.g.setColor(new Color(0.0F,0.8F,0.0F,0.8F));
				// In both branches the arc's outermost point lands on position.x, and its box
				// centers on 2x-640 with a width of twice the distance from 640. At x=700, arc a
				// starts at 700 with width 120, a box from 700 to 820. At x=600, arc b starts at
				// 520 with width 80, a box from 520 to 600.
				if(haikes_e.get(h).position.x>640){
					haikechara_a.x = haikes_e.get(h).position.x;
					haikechara_a.y = haikes_e.get(h).position.y;
					haikechara_a.width = haikes_e.get(h).position.x*2.0-1280.0;
					ginfo.g.draw(haikechara_a);
					// Only the last slot gets lights. They sit 90 to the right of the piece at
					// fixed screen heights of 55 and 345.
					if(h==MAX_HAIKES_E-1){
						for(int i=0;i<2;i++){
							// sin/2+0.5 maps maru to 0..1, and the clamps below keep the alpha
							// between 0.1 and 0.5, so the light never fully vanishes. A sine of 1
							// gives 1.0, cut to 0.5; a sine of -1 gives 0, raised to 0.1. maru
							// does not depend on i, so both lights follow the same formula.
							float maru = (float)Effect.linear(ginfo,2000L,0.0,Math.PI*2.0);
							float tenmetu = (float)Math.sin(maru)/2.0f+0.5f;
							if(tenmetu>0.5F){
								tenmetu=0.5F;
							}
							if(tenmetu<0.1F){
								tenmetu=0.1F;
							}
							ginfo.g.setColor(new Color(0.0F,0.8F,0.0F,tenmetu));
							haikechara_g.x = haikes_e.get(h).position.x+90;
							haikechara_g.y = 55+i*290;
							ginfo.g.fill(haikechara_g);
						}
					}
				}
				else{
					// This branch also handles x equal to 640, where both the width and the offset
					// 2x-1280 are 0.
					haikechara_b.x = haikes_e.get(h).position.x+(haikes_e.get(h).position.x*2.0-1280.0);
					haikechara_b.y = haikes_e.get(h).position.y;
					haikechara_b.width = (haikes_e.get(h).position.x-640.0)*-2.0;
					ginfo.g.draw(haikechara_b);
					// Same lights as the other branch, except the upper alpha clamp here is 0.6
					// instead of 0.5.
					if(h==MAX_HAIKES_E-1){
						for(int i=0;i<2;i++){
							float maru = (float)Effect.linear(ginfo,2000L,0.0,Math.PI*2.0);
							float tenmetu = (float)Math.sin(maru)/2.0f+0.5f;
							if(tenmetu>0.6F){
								tenmetu=0.6F;
							}
							if(tenmetu<0.1F){
								tenmetu=0.1F;
							}
							ginfo.g.setColor(new Color(0.0F,0.8F,0.0F,tenmetu));
							haikechara_g.x = haikes_e.get(h).position.x+90;
							haikechara_g.y = 55+i*290;
							ginfo.g.fill(haikechara_g);
						}
					}
				}
			}
		}
		/* 窓の灯りを
		 * 上下2か所に
		 * 薄く点滅させる
		 */
		for(int r=0;r<MAX_HIKARIS_E;r++){
			// Every visible hikari gets two lights, unlike the haike loop, which lights only its
			// last element.
			if(hikaris_e.get(r).visible){
				hikaris_e.get(r).draw(ginfo,this);
				for(int i=0;i<2;i++){
					// Uses an 864L period with clamps of 0.1 and 0.9. A sine of 0 gives an alpha
					// of 0.5, which is inside both limits.
					float maru = (float)Effect.linear(ginfo,864L,0.0,Math.PI*2.0);
					float tenmetu = (float)Math.sin(maru)/2.0f+0.5f;
					if(tenmetu>0.9F){
						tenmetu=0.9F;
					}
					if(tenmetu<0.1F){
						tenmetu=0.1F;
					}
					ginfo.g.setColor(new Color(0.0F,0.8F,0.0F,tenmetu));
					hikarichara.x = hikaris_e.get(r).position.x;
					// i=0 fills at the hikari's own y; i=1 fills 334 pixels lower.
					hikarichara.y = hikaris_e.get(r).position.y+i*334;
					ginfo.g.fill(hikarichara);
				}
			}
		}
		// ゾーン名の表示
		ginfo.g.setFont(sfont);
		// The darker string is drawn first, one pixel right of and below the brighter one, so it
		// shows as a shadow under it. Reversing the two draws would hide the bright text.
		ginfo.g.setColor(new Color(0.0F,0.4F,0.0F,0.8F));
		ginfo.g.drawString("ZONE．α",1101,388);
		ginfo.g.setColor(new Color(0.0F,0.9F,0.0F,0.8F));
		ginfo.g.drawString("ZONE．α",1100,387);
		// The boss is drawn over the background and under every bullet and the player.
		enemy.draw(ginfo,this);
		for(int j=0;j<MAX_BULLETS_J;j++){
			if(bullets_j.get(j).visible){
				bullets_j.get(j).draw(ginfo,this);
				ginfo.g.setColor(Color.CYAN);
				// Subtracting half the bar's 20x4 size centers it on the bullet position.
				jikitama.x = bullets_j.get(j).position.x-10;
				jikitama.y = bullets_j.get(j).position.y-2;
				ginfo.g.fill(jikitama);
			}
		}
		// Drawn after the player's own bullets so the ship covers them, and before enemy bullets
		// so those cover the ship.
		player.draw(ginfo,this);
		for(int b=0;b<MAX_BULLETS_E;b++){
			if(bullets_e.get(b).visible){
				bullets_e.get(b).draw(ginfo,this);
				ginfo.g.setColor(new Color(1.0F,0.9F,0.0F,1.0F));
				// Subtracting 6 from an 11-pixel circle puts its center half a pixel up and left
				// of the bullet position.
				tekitama_a.x = bullets_e.get(b).position.x-6;
				tekitama_a.y = bullets_e.get(b).position.y-6;
				ginfo.g.fill(tekitama_a);
				// A separate alpha for the diamonds, from an 800L period, clamped to 0.1..0.5.
				float maru_b = (float)Effect.linear(ginfo,800L,0.0,Math.PI*2.0);
				float tenmetu_b = (float)Math.sin(maru_b)/2.0f+0.5f;
				if(tenmetu_b>0.5F){
					tenmetu_b=0.5F;
				}
				if(tenmetu_b<0.1F){
					tenmetu_b=0.1F;
				}
				ginfo.g.setColor(new Color(1.0F,0.2F,0.0F,tenmetu_b));
				// r is the rotation angle for both diamonds on this bullet. It comes from
				// Effect.linear with the same 800L period, over 0..2π.
				double r = Effect.linear(ginfo, 800L, 0.0,2.0*Math.PI);
				sou1 = 0.0;
				sou2 = 10.0;
				sou3 = -10.0;
				// Each endpoint is a corner (a, b) rotated by r around the bullet: x = cx + a·cos
				// r − b·sin r, y = cy + a·sin r + b·cos r. The corners are (0,-10), (10,0), (0,10)
				// and (-10,0). At r=0, mahou_a runs from (cx, cy-10) to (cx+10, cy); at r=π/2 the
				// corner (0,-10) moves to (cx+10, cy).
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
				// Same corners rotated by -r. The two diamonds coincide at r=0, and at r=π/8 they
				// are 45° apart, giving an eight-pointed outline.
				mahou_w.x1=bullets_e.get(b).position.x+Math.cos(-r)*sou1-Math.sin(-r)*sou3;
				mahou_w.y1=bullets_e.get(b).position.y+Math.sin(-r)*sou1+Math.cos(-r)*sou3;
				mahou_w.x2=bullets_e.get(b).position.x+Math.cos(-r)*sou2-Math.sin(-r)*sou1;
				mahou_w.y2=bullets_e.get(b).position.y+Math.sin(-r)*sou2+Math.cos(-r)*sou1;
				ginfo.g.draw(mahou_w);
				mahou_x.x1=bullets_e.get(b).position.x+Math.cos(-r)*sou2-Math.sin(-r)*sou1;
				mahou_x.y1=bullets_e.get(b).position.y+Math.sin(-r)*sou2+Math.cos(-r)*sou1;
				mahou_x.x2=bullets_e.get(b).position.x+Math.cos(-r)*sou1-Math.sin(-r)*sou2;
				mahou_x.y2=bullets_e.get(b).position.y+Math.sin(-r)*sou1+Math.cos(-r)*sou2;
				ginfo.g.draw(mahou_x);
				mahou_y.x1=bullets_e.get(b).position.x+Math.cos(-r)*sou1-Math.sin(-r)*sou2;
				mahou_y.y1=bullets_e.get(b).position.y+Math.sin(-r)*sou1+Math.cos(-r)*sou2;
				mahou_y.x2=bullets_e.get(b).position.x+Math.cos(-r)*sou3-Math.sin(-r)*sou1;
				mahou_y.y2=bullets_e.get(b).position.y+Math.sin(-r)*sou3+Math.cos(-r)*sou1;
				ginfo.g.draw(mahou_y);
				mahou_z.x1=bullets_e.get(b).position.x+Math.cos(-r)*sou3-Math.sin(-r)*sou1;
				mahou_z.y1=bullets_e.get(b).position.y+Math.sin(-r)*sou3+Math.cos(-r)*sou1;
				mahou_z.x2=bullets_e.get(b).position.x+Math.cos(-r)*sou1-Math.sin(-r)*sou3;
				mahou_z.y2=bullets_e.get(b).position.y+Math.sin(-r)*sou1+Math.cos(-r)*sou3;
				ginfo.g.draw(mahou_z);
			}
		}
		for(int z=0;z<MAX_ZAKOS_E;z++){
			if(zakos_e.get(z).visible){
				zakos_e.get(z).draw(ginfo,this);
				ginfo.g.setColor(Color.GRAY);
				// The gray block sits 3 right of and 5 above the position. The 30-pixel bar is
				// centered horizontally with its top 2 above the position.
				zakochara_a.x = zakos_e.get(z).position.x+3.0;
				zakochara_a.y = zakos_e.get(z).position.y-5.0;
				ginfo.g.fill(zakochara_a);
				ginfo.g.setColor(new Color(0.8F,0.8F,0.8F,1.0F));
				zakochara_b.x = zakos_e.get(z).position.x-15.0;
				zakochara_b.y = zakos_e.get(z).position.y-2.0;
				ginfo.g.fill(zakochara_b);
			}
		}
		for(int tei=0;tei<MAX_TEISATUS_E;tei++){
			if(teisatus_e.get(tei).visible){
				teisatus_e.get(tei).draw(ginfo,this);
				/* 羽根を上下に動かし
				 * 色を変えて
				 * 回転して見えるようにする
				 */
				double hane = Effect.linear(ginfo,1000L,0.0,22.0);
				// hane runs over 0..22 with a 1000L period. The upper bar is dark gray while hane
				// is from 8 to 14 inclusive and light gray otherwise.
				if(hane<8.0||hane>14.0){
					ginfo.g.setColor(new Color(0.6F,0.6F,0.6F,1.0F));
				}
				else{
					ginfo.g.setColor(new Color(0.3F,0.3F,0.3F,1.0F));
				}
				teisatuchara_a.x = teisatus_e.get(tei).position.x-14.0;
				// As hane rises, the upper bar moves from y-12 down to y+10 while the lower bar
				// moves from y+10 up to y-12. They cross at hane=11, when both sit at y-1.
				teisatuchara_a.y = teisatus_e.get(tei).position.y-12.0+hane;
				ginfo.g.fill(teisatuchara_a);
				// The circle's alpha is clamped to 0.4..0.9, a higher floor than the other
				// flashing parts.
				float maru_tei = (float)Effect.linear(ginfo,864L,0.0,Math.PI*2.0);
				float tenmetu_tei = (float)Math.sin(maru_tei)/2.0f+0.5f;
				if(tenmetu_tei>0.9F){
					tenmetu_tei=0.9F;
				}
				if(tenmetu_tei<0.4F){
					tenmetu_tei=0.4F;
				}
				ginfo.g.setColor(new Color(1.0F,0.2F,0.0F,tenmetu_tei));
				// Subtracting half of 14 centers the circle on the teisatu.
				teisatuchara_b.x = teisatus_e.get(tei).position.x-7.0;
				teisatuchara_b.y = teisatus_e.get(tei).position.y-7.0;
				ginfo.g.fill(teisatuchara_b);
				// The lower bar turns brighter for hane from 9 to 13 inclusive, a narrower window
				// than the upper bar's 8 to 14.
				if(hane<9.0||hane>13.0){
					ginfo.g.setColor(new Color(0.7F,0.7F,0.7F,1.0F));
				}
				else{
					ginfo.g.setColor(new Color(0.9F,0.9F,0.9F,1.0F));
				}
				teisatuchara_c.x = teisatus_e.get(tei).position.x-14.0;
				teisatuchara_c.y = teisatus_e.get(tei).position.y+10.0-hane;
				ginfo.g.fill(teisatuchara_c);
			}
		}
	}
	/**
	 * Must run before draw or hitTestAll, since both index every list up to its MAX_ constant.
	 */
	@Override
	public void init(GraphicsInfo ginfo) {
		player.position.x=160.0;
		player.position.y=200.0;
		// hitTestAll removes one life per hit and ends the stage below 1, so the player survives
		// seven hits and the eighth ends it.
		player.life_j=8;
		// enemy.init() runs after the position is set, so any position it assigns overrides these
		// values.
		enemy.position.x=1100.0;
		enemy.position.y=3000.0;
		enemy.init();
		// All sixty BeepBox bakuen shapes start at x -640, y 800. A shape moves only when
		// hitTestAll places its group at a hit.
		b_box.bakuen_a1.x = -640.0;
		b_box.bakuen_a1.y = 800.0;
		b_box.bakuen_a2.x = -640.0;
		b_box.bakuen_a2.y = 800.0;
		b_box.bakuen_a3.x = -640.0;
		b_box.bakuen_a3.y = 800.0;
		b_box.bakuen_a4.x = -640.0;
		b_box.bakuen_a4.y = 800.0;
		b_box.bakuen_a5.x = -640.0;
		b_box.bakuen_a5.y = 800.0;
		b_box.bakuen_a6.x = -640.0;
		b_box.bakuen_a6.y = 800.0;
		b_box.bakuen_b1.x = -640.0;
		b_box.bakuen_b1.y = 800.0;
		b_box.bakuen_b2.x = -640.0;
		b_box.bakuen_b2.y = 800.0;
		b_box.bakuen_b3.x = -640.0;
		b_box.bakuen_b3.y = 800.0;
		b_box.bakuen_b4.x = -640.0;
		b_box.bakuen_b4.y = 800.0;
		b_box.bakuen_b5.x = -640.0;
		b_box.bakuen_b5.y = 800.0;
		b_box.bakuen_b6.x = -640.0;
		b_box.bakuen_b6.y = 800.0;
		b_box.bakuen_c1.x = -640.0;
		b_box.bakuen_c1.y = 800.0;
		b_box.bakuen_c2.x = -640.0;
		b_box.bakuen_c2.y = 800.0;
		b_box.bakuen_c3.x = -640.0;
		b_box.bakuen_c3.y = 800.0;
		b_box.bakuen_c4.x = -640.0;
		b_box.bakuen_c4.y = 800.0;
		b_box.bakuen_c5.x = -640.0;
		b_box.bakuen_c5.y = 800.0;
		b_box.bakuen_c6.x = -640.0;
		b_box.bakuen_c6.y = 800.0;
		b_box.bakuen_d1.x = -640.0;
		b_box.bakuen_d1.y = 800.0;
		b_box.bakuen_d2.x = -640.0;
		b_box.bakuen_d2.y = 800.0;
		b_box.bakuen_d3.x = -640.0;
		b_box.bakuen_d3.y = 800.0;
		b_box.bakuen_d4.x = -640.0;
		b_box.bakuen_d4.y = 800.0;
		b_box.bakuen_d5.x = -640.0;
		b_box.bakuen_d5.y = 800.0;
		b_box.bakuen_d6.x = -640.0;
		b_box.bakuen_d6.y = 800.0;
		b_box.bakuen_e1.x = -640.0;
		b_box.bakuen_e1.y = 800.0;
		b_box.bakuen_e2.x = -640.0;
		b_box.bakuen_e2.y = 800.0;
		b_box.bakuen_e3.x = -640.0;
		b_box.bakuen_e3.y = 800.0;
		b_box.bakuen_e4.x = -640.0;
		b_box.bakuen_e4.y = 800.0;
		b_box.bakuen_e5.x = -640.0;
		b_box.bakuen_e5.y = 800.0;
		b_box.bakuen_e6.x = -640.0;
		b_box.bakuen_e6.y = 800.0;
		b_box.bakuen_f1.x = -640.0;
		b_box.bakuen_f1.y = 800.0;
		b_box.bakuen_f2.x = -640.0;
		b_box.bakuen_f2.y = 800.0;
		b_box.bakuen_f3.x = -640.0;
		b_box.bakuen_f3.y = 800.0;
		b_box.bakuen_f4.x = -640.0;
		b_box.bakuen_f4.y = 800.0;
		b_box.bakuen_f5.x = -640.0;
		b_box.bakuen_f5.y = 800.0;
		b_box.bakuen_f6.x = -640.0;
		b_box.bakuen_f6.y = 800.0;
		b_box.bakuen_g1.x = -640.0;
		b_box.bakuen_g1.y = 800.0;
		b_box.bakuen_g2.x = -640.0;
		b_box.bakuen_g2.y = 800.0;
		b_box.bakuen_g3.x = -640.0;
		b_box.bakuen_g3.y = 800.0;
		b_box.bakuen_g4.x = -640.0;
		b_box.bakuen_g4.y = 800.0;
		b_box.bakuen_g5.x = -640.0;
		b_box.bakuen_g5.y = 800.0;
		b_box.bakuen_g6.x = -640.0;
		b_box.bakuen_g6.y = 800.0;
		b_box.bakuen_h1.x = -640.0;
		b_box.bakuen_h1.y = 800.0;
		b_box.bakuen_h2.x = -640.0;
		b_box.bakuen_h2.y = 800.0;
		b_box.bakuen_h3.x = -640.0;
		b_box.bakuen_h3.y = 800.0;
		b_box.bakuen_h4.x = -640.0;
		b_box.bakuen_h4.y = 800.0;
		b_box.bakuen_h5.x = -640.0;
		b_box.bakuen_h5.y = 800.0;
		b_box.bakuen_h6.x = -640.0;
		b_box.bakuen_h6.y = 800.0;
		b_box.bakuen_i1.x = -640.0;
		b_box.bakuen_i1.y = 800.0;
		b_box.bakuen_i2.x = -640.0;
		b_box.bakuen_i2.y = 800.0;
		b_box.bakuen_i3.x = -640.0;
		b_box.bakuen_i3.y = 800.0;
		b_box.bakuen_i4.x = -640.0;
		b_box.bakuen_i4.y = 800.0;
		b_box.bakuen_i5.x = -640.0;
		b_box.bakuen_i5.y = 800.0;
		b_box.bakuen_i6.x = -640.0;
		b_box.bakuen_i6.y = 800.0;
		b_box.bakuen_j1.x = -640.0;
		b_box.bakuen_j1.y = 800.0;
		b_box.bakuen_j2.x = -640.0;
		b_box.bakuen_j2.y = 800.0;
		b_box.bakuen_j3.x = -640.0;
		b_box.bakuen_j3.y = 800.0;
		b_box.bakuen_j4.x = -640.0;
		b_box.bakuen_j4.y = 800.0;
		b_box.bakuen_j5.x = -640.0;
		b_box.bakuen_j5.y = 800.0;
		b_box.bakuen_j6.x = -640.0;
		b_box.bakuen_j6.y = 800.0;
		// hitTestAll sets these three flash positions again before every fill, so parking them
		// here matters only until the first hit.
		bakuen_en_e.x = -640.0;
		bakuen_en_e.y = 800.0;
		bakuen_en_j.x = -640.0;
		bakuen_en_j.y = 800.0;
		bakuen_en_d.x = -640.0;
		bakuen_en_d.y = 800.0;
		// Each list is cleared and refilled with new objects, so visibility and positions from an
		// earlier run are dropped. The list objects themselves stay the same, so references taken
		// from the getters remain valid.
		this.haikes_e.clear();
		for(int h=0;h<MAX_HAIKES_E;h++){
			this.haikes_e.add(new HaikeChara());
		}
		this.hikaris_e.clear();
		for(int r=0;r<MAX_HIKARIS_E;r++){
			this.hikaris_e.add(new HaikeChara());
		}
		this.bullets_j.clear();
		for(int j=0;j<MAX_BULLETS_J;j++){
			this.bullets_j.add(new BulletChara());
		}
		this.bullets_e.clear();
		for(int b=0;b<MAX_BULLETS_E;b++){
			this.bullets_e.add(new BulletChara());
		}
		this.zakos_e.clear();
		for(int z=0;z<MAX_ZAKOS_E;z++){
			this.zakos_e.add(new ZakoChara());
		}
		this.teisatus_e.clear();
		for(int tei=0;tei<MAX_TEISATUS_E;tei++){
			this.teisatus_e.add(new ZakoChara());
		}
		this.yuudous_e.clear();
		for(int yuu=0;yuu<MAX_YUUDOUS_E;yuu++){
			this.yuudous_e.add(new ZakoChara());
		}
		this.chikeis_e.clear();
		for(int chi=0;chi<MAX_CHIKEIS_E;chi++){
			this.chikeis_e.add(new ChikeiChara());
		}
	}
	/**
	 * Each getter returns the live list, not a copy. Changing visibility or position through it
	 * affects draw and hitTestAll directly, while adding or removing elements changes the sizes
	 * their loops depend on.
	 */
	@Override
	public ArrayList<HaikeChara> getHaikes_E() {
		return haikes_e;
	}
	@Override
	public ArrayList<HaikeChara> getHikaris_E(){
		return hikaris_e;
	}
	@Override
	public ArrayList<BulletChara> getBullets_J() {
		return bullets_j;
	}
	@Override
	public ArrayList<BulletChara> getBullets_E(){
		return bullets_e;
	}
	@Override
	public ArrayList<ZakoChara> getZakos_E(){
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
	public ArrayList<ChikeiChara> getChikeis_E(){
		return chikeis_e;
	}
	@Override
	public boolean hitTestAll(GraphicsInfo ginfo){
		// Boss visibility is not checked here; any visible bullet whose hitTest against the boss
		// succeeds counts.
		for(int j=0;j<MAX_BULLETS_J;j++){
			if(bullets_j.get(j).visible){
				if(bullets_j.get(j).hitTest(enemy)){
					// Each hitting bullet removes one boss life and is hidden, so it cannot hit
					// again.
					enemy.life--;
					bullets_j.get(j).setVisible(ginfo,false);
					bakuen_en_j.x=bullets_j.get(j).position.x-15.0;
					bakuen_en_j.y=bullets_j.get(j).position.y-10.0;
					// The flash is filled right away, at the position set just above.
					bakuen_en_j(ginfo);
					MyGameDisplay.p_score+=400;
					// If the sound line is unavailable, the stack trace is printed and beep_on is
					// set to 0, which silences every later sound that checks it.
					if(MyGameDisplay.beep_on==1){
						try {
							b_box.beep04();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on=0;
						}
					}
					// j%10 picks the bakuen group. j=47 gives 7, which resets bakuen_rakh to 0 and
					// moves shapes h1 to h6 to the bullet position minus 1. A later hit by another
					// bullet with the same last digit moves that group again and restarts it. j is
					// never negative, so j%10 stays within 0..9.
					switch(j%10){
						case 0:
							b_box.bakuen_raka=0.0;
							b_box.bakuen_a1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 1:
							b_box.bakuen_rakb=0.0;
							b_box.bakuen_b1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_b1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_b2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_b2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_b3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_b3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_b4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_b4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_b5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_b5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_b6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_b6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 2:
							b_box.bakuen_rakc=0.0;
							b_box.bakuen_c1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_c1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_c2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_c2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_c3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_c3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_c4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_c4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_c5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_c5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_c6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_c6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 3:
							b_box.bakuen_rakd=0.0;
							b_box.bakuen_d1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_d1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_d2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_d2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_d3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_d3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_d4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_d4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_d5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_d5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_d6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_d6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 4:
							b_box.bakuen_rake=0.0;
							b_box.bakuen_e1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_e1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_e2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_e2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_e3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_e3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_e4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_e4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_e5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_e5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_e6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_e6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 5:
							b_box.bakuen_rakf=0.0;
							b_box.bakuen_f1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_f1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_f2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_f2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_f3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_f3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_f4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_f4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_f5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_f5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_f6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_f6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 6:
							b_box.bakuen_rakg=0.0;
							b_box.bakuen_g1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_g1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_g2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_g2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_g3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_g3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_g4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_g4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_g5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_g5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_g6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_g6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 7:
							b_box.bakuen_rakh=0.0;
							b_box.bakuen_h1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_h1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_h2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_h2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_h3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_h3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_h4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_h4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_h5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_h5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_h6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_h6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 8:
							b_box.bakuen_raki=0.0;
							b_box.bakuen_i1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_i1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_i2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_i2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_i3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_i3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_i4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_i4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_i5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_i5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_i6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_i6.y=bullets_j.get(j).position.y-1.0;
							break;
						case 9:
							b_box.bakuen_rakj=0.0;
							b_box.bakuen_j1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_j1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_j2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_j2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_j3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_j3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_j4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_j4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_j5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_j5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_j6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_j6.y=bullets_j.get(j).position.y-1.0;
							break;
						default:
							b_box.bakuen_raka=0.0;
							b_box.bakuen_a1.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a1.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a2.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a2.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a3.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a3.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a4.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a4.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a5.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a5.y=bullets_j.get(j).position.y-1.0;
							b_box.bakuen_a6.x=bullets_j.get(j).position.x-1.0;
							b_box.bakuen_a6.y=bullets_j.get(j).position.y-1.0;
							break;
					}
				}
			}
		}
		// No visibility check on either side. Every call in which the boss overlaps the player
		// costs one life and 10000 points.
		if(getEnemy().hitTest(player)){
			player.life_j--;
			bakuen_en_d.x=player.position.x-30.0;
			bakuen_en_d.y=player.position.y-30.0;
			bakuen_en_d(ginfo);
			// The score is lowered by 10000 here and on every other hit the player takes.
			MyGameDisplay.p_score-=10000;
			if(MyGameDisplay.beep_on==1){
				try {
					b_box.beep05();
				} catch (LineUnavailableException e) {
					e.printStackTrace();
					MyGameDisplay.beep_on=0;
				}
			}
			// Returning here skips all later collision loops and the bakuen group drawing for this
			// call.
			if(player.life_j<1){
				return true;
			}
		}
		// Each enemy bullet that hits is hidden. Several hits in one call each cost a life until
		// the life drops below 1.
		for(int b=0;b<MAX_BULLETS_E;b++){
			if(bullets_e.get(b).visible){
				if(bullets_e.get(b).hitTest(player)){
					player.life_j--;
					bullets_e.get(b).setVisible(ginfo,false);
					bakuen_en_d.x=player.position.x-30.0;
					bakuen_en_d.y=player.position.y-30.0;
					bakuen_en_d(ginfo);
					MyGameDisplay.p_score-=10000;
					if(MyGameDisplay.beep_on==1){
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on=0;
						}
					}
					if(player.life_j<1){
						return true;
					}
				}
			}
		}
		// A zako that touches the player is hidden here. This loop runs before the
		// bullet-against-zako loop, so that zako cannot also be shot for points in the same call.
		for(int z=0;z<MAX_ZAKOS_E;z++){
			if(zakos_e.get(z).visible){
				if(zakos_e.get(z).hitTest(player)){
					player.life_j--;
					zakos_e.get(z).setVisible(ginfo, false);
					bakuen_en_d.x=player.position.x-30.0;
					bakuen_en_d.y=player.position.y-30.0;
					bakuen_en_d(ginfo);
					MyGameDisplay.p_score-=10000;
					if(MyGameDisplay.beep_on==1){
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on=0;
						}
					}
					if(player.life_j<1){
						return true;
					}
				}
			}
		}
		// The outer test skips bullets that are already hidden. The inner test checks again
		// because a bullet can be hidden partway through the zako scan.
		for(int j=0;j<MAX_BULLETS_J;j++){
			if(bullets_j.get(j).visible){
				for(int z=0;z<MAX_ZAKOS_E;z++){
					if(zakos_e.get(z).visible && bullets_j.get(j).visible){
						// A bullet hidden by a hit tests no further zakos, so it destroys one at most.
						if(bullets_j.get(j).hitTest(zakos_e.get(z))){
							bullets_j.get(j).setVisible(ginfo, false);
							zakos_e.get(z).setVisible(ginfo, false);
							// The 30-pixel flash is centered on the zako, not on the bullet.
							bakuen_en_e.x=zakos_e.get(z).position.x-15.0;
							bakuen_en_e.y=zakos_e.get(z).position.y-15.0;
							bakuen_en_e(ginfo);
							// A shot zako adds 50 points to the shared score.
							MyGameDisplay.p_score+=50;
							if(MyGameDisplay.beep_on==1){
								if(MyGameDisplay.beep_on==1){
									// Even bullet indices play beep03 and odd ones play beep01.
									if(j%2==0){
										try {
											b_box.beep03();
										} catch (LineUnavailableException e) {
											e.printStackTrace();
											MyGameDisplay.beep_on=0;
										}
									}
									else
									{
										try {
											b_box.beep01();
										} catch (LineUnavailableException e) {
											e.printStackTrace();
											MyGameDisplay.beep_on=0;
										}
									}
								}
							}
							// Picks the bakuen group by j%10 as in the boss-hit case, placing it
							// at the bullet position minus 1.
							switch(j%10){
								case 0:
									b_box.bakuen_raka=0.0;
									b_box.bakuen_a1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 1:
									b_box.bakuen_rakb=0.0;
									b_box.bakuen_b1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 2:
									b_box.bakuen_rakc=0.0;
									b_box.bakuen_c1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 3:
									b_box.bakuen_rakd=0.0;
									b_box.bakuen_d1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 4:
									b_box.bakuen_rake=0.0;
									b_box.bakuen_e1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 5:
									b_box.bakuen_rakf=0.0;
									b_box.bakuen_f1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 6:
									b_box.bakuen_rakg=0.0;
									b_box.bakuen_g1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 7:
									b_box.bakuen_rakh=0.0;
									b_box.bakuen_h1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 8:
									b_box.bakuen_raki=0.0;
									b_box.bakuen_i1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 9:
									b_box.bakuen_rakj=0.0;
									b_box.bakuen_j1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j6.y=bullets_j.get(j).position.y-1.0;
									break;
								default:
									b_box.bakuen_raka=0.0;
									b_box.bakuen_a1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a6.y=bullets_j.get(j).position.y-1.0;
									break;
							}
						}
					}
				}
			}
		}
		// Teisatus are checked against the player only after all zako collisions, with the same
		// life, score and flash rules.
		for(int tei=0;tei<MAX_TEISATUS_E;tei++){
			if(teisatus_e.get(tei).visible){
				if(teisatus_e.get(tei).hitTest(player)){
					player.life_j--;
					teisatus_e.get(tei).setVisible(ginfo, false);
					bakuen_en_d.x=player.position.x-30.0;
					bakuen_en_d.y=player.position.y-30.0;
					bakuen_en_d(ginfo);
					MyGameDisplay.p_score-=10000;
					if(MyGameDisplay.beep_on==1){
						try {
							b_box.beep05();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on=0;
						}
					}
					if(player.life_j<1){
						return true;
					}
				}
			}
		}
		// A bullet already hidden by a zako hit in this call is skipped here, so zakos take
		// priority when one bullet overlaps both.
		for(int j=0;j<MAX_BULLETS_J;j++){
			if(bullets_j.get(j).visible){
				for(int tei=0;tei<MAX_TEISATUS_E;tei++){
					if(teisatus_e.get(tei).visible && bullets_j.get(j).visible){
						// As with zakos, a bullet hidden by a hit tests no further teisatus.
						if(bullets_j.get(j).hitTest(teisatus_e.get(tei))){
							bullets_j.get(j).setVisible(ginfo, false);
							teisatus_e.get(tei).setVisible(ginfo, false);
							bakuen_en_e.x=teisatus_e.get(tei).position.x-15.0;
							bakuen_en_e.y=teisatus_e.get(tei).position.y-15.0;
							bakuen_en_e(ginfo);
							// A shot teisatu adds 300 points, six times a zako's value.
							MyGameDisplay.p_score+=300;
							if(MyGameDisplay.beep_on==1){
								if(MyGameDisplay.beep_on==1){
									if(j%2==0){
										try {
											b_box.beep03();
										} catch (LineUnavailableException e) {
											e.printStackTrace();
											MyGameDisplay.beep_on=0;
										}
									}
									else
									{
										try {
											b_box.beep01();
										} catch (LineUnavailableException e) {
											e.printStackTrace();
											MyGameDisplay.beep_on=0;
										}
									}
								}
							}
							switch(j%10){
								case 0:
									b_box.bakuen_raka=0.0;
									b_box.bakuen_a1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 1:
									b_box.bakuen_rakb=0.0;
									b_box.bakuen_b1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_b6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_b6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 2:
									b_box.bakuen_rakc=0.0;
									b_box.bakuen_c1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_c6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_c6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 3:
									b_box.bakuen_rakd=0.0;
									b_box.bakuen_d1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_d6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_d6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 4:
									b_box.bakuen_rake=0.0;
									b_box.bakuen_e1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_e6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_e6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 5:
									b_box.bakuen_rakf=0.0;
									b_box.bakuen_f1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_f6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_f6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 6:
									b_box.bakuen_rakg=0.0;
									b_box.bakuen_g1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_g6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_g6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 7:
									b_box.bakuen_rakh=0.0;
									b_box.bakuen_h1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_h6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_h6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 8:
									b_box.bakuen_raki=0.0;
									b_box.bakuen_i1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_i6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_i6.y=bullets_j.get(j).position.y-1.0;
									break;
								case 9:
									b_box.bakuen_rakj=0.0;
									b_box.bakuen_j1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_j6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_j6.y=bullets_j.get(j).position.y-1.0;
									break;
								default:
									b_box.bakuen_raka=0.0;
									b_box.bakuen_a1.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a1.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a2.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a2.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a3.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a3.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a4.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a4.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a5.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a5.y=bullets_j.get(j).position.y-1.0;
									b_box.bakuen_a6.x=bullets_j.get(j).position.x-1.0;
									b_box.bakuen_a6.y=bullets_j.get(j).position.y-1.0;
									break;
							}
						}
					}
				}
			}
		}
		// Each group is drawn once per call that reaches this point, including groups still parked
		// at x -640, y 800.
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
		return false;
	}
	/**
	 * Counts the boss as dead when its life is 0 or less. The 200000 bonus is added on every call
	 * that finds this, so a caller that keeps calling after the first false adds it again.
	 */
	@Override
	public boolean isBossLiving() {
		if(enemy.life<1){
			MyGameDisplay.p_score+=200000;
			return false;
		}
		return true;
	}
	// 爆煙エフェクト描画
	public void bakuen_en_e(GraphicsInfo ginfo){
		// Fills the 30-pixel circle at 90% opacity at whatever position the caller set just
		// before.
		ginfo.g.setColor(new Color(1.0F,0.3F,0.0F,0.9F));
		ginfo.g.fill(bakuen_en_e);
	}
	/**
	 * Fills the boss-hit flash in cyan at the position hitTestAll set just before.
	 */
	public void bakuen_en_j(GraphicsInfo ginfo){
		ginfo.g.setColor(Color.CYAN);
		ginfo.g.fill(bakuen_en_j);
	}
	/**
	 * Fills the 60-pixel player-damage flash at 90% opacity; each damaging collision calls this
	 * right after centering it on the ship.
	 */
	public void bakuen_en_d(GraphicsInfo ginfo){
		ginfo.g.setColor(new Color(1.0F,0.2F,0.0F,0.9F));
		ginfo.g.fill(bakuen_en_d);
	}
}
