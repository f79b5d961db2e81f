/*
 * Drives a boss through a linked chain of Pattern objects, which decide how it moves and which
 * shooter singletons fire; draw both renders the boss and advances that chain once per call. The
 * constructor links an intro pattern into a chain whose tail points back past the intro, so after
 * one pass the rest repeats forever; init rewinds to the intro and sets life to 360. Each draw
 * paints a rotating hexagram in a circle, the body, a pulsing aura, a warning banner with a beep
 * in certain y bands, and the life gauge, and in between moves the current pattern or hands over
 * to its successor. Every pattern changes the boss's own position and reads fire timers kept on
 * the boss, so those cadences carry over from one pattern to the next.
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
import lorlavel.shooters.BasicShooter_H;
import lorlavel.shooters.ChaseShooter_B;
import lorlavel.shooters.LaserShooter;
import lorlavel.shooters.RollallShooter;
import lorlavel.shooters.TornadeShooter;
import lorlavel.shooters.TwinShooter_L;
import lorlavel.shooters.TwinShooter_R;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.Pattern;
import lorlavel.supers.Stage;

public class BossC extends GameChara{
	
	
	//パターンリスト
	private ArrayList<Pattern>patternlist = new ArrayList<Pattern>();
	//現在のパターン
	private Pattern curpat;
	
	/**
	 * Stays 0 until init sets 360; while it is below 1, draw renders nothing of the boss's own and
	 * does not advance any pattern.
	 */
	public int life = 0;		//体力
	
	//攻撃タイミングにかかわる。
	private long lasthaike = 0;
	/**
	 * These timers sit on the boss, not in a pattern, so cadences such as the 600 gap for
	 * BasicShooter_H keep running across pattern switches instead of restarting. lasttoru is
	 * shared only by PatternC6 and PatternC7.
	 */
	private long lasthikari = 0;
	private long lasttoru = 0;
	
	/**
	 * Field initializers run before this body, so lasbo_x and the mahouex shapes already exist
	 * here; the body builds the remaining drawing parts and the pattern chain.
	 */
	public BossC(){
		
		//描画部品の準備
		lasbo_y = new int[]{-15,-5,0,3,15,15,-2};
		poly_lasbo = new Polygon(lasbo_x,lasbo_y,7);
		lasbo_z = new Rectangle2D.Double(0,0,17,7);
		auraelli_b = new Ellipse2D.Double(0,0,40,40);
		lifemeter_a = new Line2D.Double(1148,41,1148,41);
		lifemeter_b = new Line2D.Double(1148,42,1148,42);
		lifemeter_c = new Rectangle2D.Double(30,39,1120,5);
		ssfont = new Font("Serif",Font.BOLD,20);
		lfont = new Font("SansSerif",Font.BOLD,80);
		b_box = new BeepBox();
		
		// The intro must be element 0: patternlist_addlast reads the current tail, so the list
		// cannot be empty, and both init and draw treat index 0 as the intro.
		patternlist.add(new PatternC1());
		
		curpat=patternlist.get(0);
		
		// The call order is the play order: three rounds of C6, a 400 pause, C5 and a 400 pause
		// (the third round has no closing pause), then C7, C5, the laser run C2, C3, C4, a pause
		// and a closing C5.
		patternlist_addlast(new PatternC6(5000));
		patternlist_addlast(new PatternBasicShoot_R(400));
		patternlist_addlast(new PatternC5(1000));
		patternlist_addlast(new PatternBasicShoot_R(400));
		
		patternlist_addlast(new PatternC6(5000));
		patternlist_addlast(new PatternBasicShoot_R(400));
		patternlist_addlast(new PatternC5(1000));
		patternlist_addlast(new PatternBasicShoot_R(400));
		
		patternlist_addlast(new PatternC6(5000));
		patternlist_addlast(new PatternBasicShoot_R(400));
		patternlist_addlast(new PatternC5(1000));
		
		patternlist_addlast(new PatternC7(6000));
		patternlist_addlast(new PatternC5(1200));
		patternlist_addlast(new PatternC2(3000));
		patternlist_addlast(new PatternC3(3000));
		patternlist_addlast(new PatternC4(3000));
		
		patternlist_addlast(new PatternBasicShoot_R(400));
		patternlist_addlast(new PatternC5(1400));
		
		int last=patternlist.size();
		// Linking the tail to index 1 rather than 0 makes the chain loop endlessly after the
		// intro, so getNext never yields null here and the intro plays again only after init.
		patternlist.get(last-1).setNext(patternlist.get(1));
		
		
		// Sets the inherited size field; draw declares a local of the same name that shadows it,
		// so this value is not changed there.
		size = 20.0;
		
		
		
	}
	
	/**
	 * Appends to both the list and the linked chain by pointing the old tail at the new pattern.
	 * On an empty list, get(-1) throws IndexOutOfBoundsException.
	 */
	void patternlist_addlast(Pattern pattern){
		
		int count=patternlist.size();
		
		patternlist.get(count-1).setNext(pattern);
		patternlist.add(pattern);
		
	}
	
	/**
	 * Rewinds to the intro without calling its start; PatternC1 ends on position alone, so it
	 * needs no starttime. Pattern objects keep their own lastshooting values, and init does not
	 * reset them.
	 */
	public void init(){
		
		curpat= patternlist.get(0);
		life=360;
		
	}
	
	//魔法の描画に使う部品たち
	Line2D.Double mahouex_a = new Line2D.Double(0,-200,173,100);
	Line2D.Double mahouex_b = new Line2D.Double(173,100,-173,100);
	Line2D.Double mahouex_c = new Line2D.Double(-173,100,0,-200);
	Line2D.Double mahouex_x = new Line2D.Double(0, 200, -173,-100);
	Line2D.Double mahouex_y = new Line2D.Double(-173, -100, 173, -100);
	Line2D.Double mahouex_z = new Line2D.Double(173, -100, 0, 200);
	/**
	 * Circle around the hexagram; draw sets its size and its centre on every frame, so these
	 * numbers are only the first shape.
	 */
	Ellipse2D.Double mahouex_en = new Ellipse2D.Double (0,0,320,320);
	
	/**
	 * Unrotated vertex offsets: one triangle is (souex1,-souex3), (souex2,souex4),
	 * (-souex2,souex4) and the other is its mirror through the centre. With 80√3 and 80 each
	 * corner lies 160 from the centre, since (80√3)²+80² = 160², so both triangles touch the
	 * 320-wide circle.
	 */
	double souex1 = 0.0;
	double souex2 = 0.0;
	double souex3 = 0.0;
	double souex4 = 0.0;
	
	//ラスボスの描画。比較的簡素。
	int[] lasbo_x ={16,-1,-36,1,5,7,7};
	/**
	 * Filled by the constructor; together with lasbo_x it gives seven vertex offsets from
	 * position.
	 */
	int[] lasbo_y ;
	Polygon poly_lasbo;
	Rectangle2D.Double lasbo_z;		//焦点
	Ellipse2D.Double auraelli_b;	//オーラの実態。こっちにも禍々しい色が付く。
	
	//ラスボの名前
	private Font ssfont;
	private Font lfont;
	
	//ラスボの体力ゲージ
	Line2D.Double lifemeter_a;
	Line2D.Double lifemeter_b;
	Rectangle2D.Double lifemeter_c;
	
	//ラスボスの高速攻撃時発生するサイレン
	private BeepBox b_box;
	
	//描画処理
	@Override
	public GameChara draw(GraphicsInfo ginfo,Stage stage){
		
		// A defeated or not yet initialized boss goes straight to the base drawing.
		if(life<1){
			return super.draw(ginfo,stage);
		}
		
		//最初のパターンだけ魔法が違う。位置に応じて大きさが変わる。
		if(curpat==patternlist.get(0)){
			
			ginfo.g.setColor(Color.YELLOW);
			double rex = Effect.linear(ginfo, 60000, 0, 2*Math.PI);

			//魔法陣の大きさや、回転に関わる
			souex1 = 0.0;
			// During the intro every size is scaled by (410 − y)/200. At y 310 the factor is 0.5
			// and the circle is 160 wide; at y 210, where the intro ends, the factor reaches 1.0
			// and the figure is full size.
			souex2 = 80.0*Math.sqrt(3)*((position.y-410)*-1/200);
			souex3 = 160.0*((position.y-410)*-1/200);
			souex4 = 80.0*((position.y-410)*-1/200);
			mahouex_en.width = 320.0*((position.y-410)*-1/200);
			mahouex_en.height = 320.0*((position.y-410)*-1/200);
			
			// Each endpoint is an offset (u,v) turned by the angle rex about position: x = px +
			// u·cos − v·sin and y = py + u·sin + v·cos. Edges a, b and c trace the first triangle.
			mahouex_a.x1=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(-souex3);
			mahouex_a.y1=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(-souex3);
			mahouex_a.x2=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(souex4);
			mahouex_a.y2=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(souex4);
			ginfo.g.draw(mahouex_a);
			mahouex_b.x1=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(souex4);
			mahouex_b.y1=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(souex4);
			mahouex_b.x2=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(souex4);
			mahouex_b.y2=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(souex4);
			ginfo.g.draw(mahouex_b);
			mahouex_c.x1=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(souex4);
			mahouex_c.y1=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(souex4);
			mahouex_c.x2=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(-souex3);
			mahouex_c.y2=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(-souex3);
			ginfo.g.draw(mahouex_c);
			// Edges x, y and z use the negated offsets, so this triangle points the other way and
			// the two form a six-pointed star.
			mahouex_x.x1=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(souex3);
			mahouex_x.y1=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(souex3);
			mahouex_x.x2=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(-souex4);
			mahouex_x.y2=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(-souex4);
			ginfo.g.draw(mahouex_x);
			mahouex_y.x1=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(-souex4);
			mahouex_y.y1=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(-souex4);
			mahouex_y.x2=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(-souex4);
			mahouex_y.y2=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(-souex4);
			ginfo.g.draw(mahouex_y);
			mahouex_z.x1=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(-souex4);
			mahouex_z.y1=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(-souex4);
			mahouex_z.x2=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(souex3);
			mahouex_z.y2=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(souex3);
			ginfo.g.draw(mahouex_z);
			
			// Ellipse2D is placed by its top-left corner, so half the width and height is
			// subtracted to centre it on the boss.
			mahouex_en.x=position.x-mahouex_en.width/2;
			mahouex_en.y=position.y-mahouex_en.height/2;
			ginfo.g.draw(mahouex_en);
			
		}else{
			
			ginfo.g.setColor(Color.YELLOW);
			double rex = Effect.linear(ginfo, 60000, 0, 2*Math.PI);
	
			//魔法陣の大きさや、回転に関わる
	
			souex1 = 0.0;
			// Outside the intro the same figure is drawn at a fixed full size.
			souex2 = 80.0*Math.sqrt(3);
			souex3 = 160.0;
			souex4 = 80.0;
			
			mahouex_en.width = 320.0;
			mahouex_en.height = 320.0;

			mahouex_a.x1=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(-souex3);
			mahouex_a.y1=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(-souex3);
			mahouex_a.x2=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(souex4);
			mahouex_a.y2=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(souex4);
			ginfo.g.draw(mahouex_a);
			mahouex_b.x1=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(souex4);
			mahouex_b.y1=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(souex4);
			mahouex_b.x2=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(souex4);
			mahouex_b.y2=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(souex4);
			ginfo.g.draw(mahouex_b);
			mahouex_c.x1=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(souex4);
			mahouex_c.y1=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(souex4);
			mahouex_c.x2=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(-souex3);
			mahouex_c.y2=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(-souex3);
			ginfo.g.draw(mahouex_c);
			mahouex_x.x1=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(souex3);
			mahouex_x.y1=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(souex3);
			mahouex_x.x2=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(-souex4);
			mahouex_x.y2=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(-souex4);
			ginfo.g.draw(mahouex_x);
			mahouex_y.x1=position.x+Math.cos(rex)*(-souex2)-Math.sin(rex)*(-souex4);
			mahouex_y.y1=position.y+Math.sin(rex)*(-souex2)+Math.cos(rex)*(-souex4);
			mahouex_y.x2=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(-souex4);
			mahouex_y.y2=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(-souex4);
			ginfo.g.draw(mahouex_y);
			mahouex_z.x1=position.x+Math.cos(rex)*souex2-Math.sin(rex)*(-souex4);
			mahouex_z.y1=position.y+Math.sin(rex)*souex2+Math.cos(rex)*(-souex4);
			mahouex_z.x2=position.x+Math.cos(rex)*souex1-Math.sin(rex)*(souex3);
			mahouex_z.y2=position.y+Math.sin(rex)*souex1+Math.cos(rex)*(souex3);
			ginfo.g.draw(mahouex_z);
			
			mahouex_en.x=position.x-mahouex_en.width/2;
			mahouex_en.y=position.y-mahouex_en.height/2;
			ginfo.g.draw(mahouex_en);
			
		}

		
		
		ginfo.g.setColor(Color.RED);
		
		//やや滑稽な外見の本体
		for(int p=0;p<7;p++){
			// The vertices are rebuilt each frame from position plus the fixed offsets, truncated
			// to int.
			poly_lasbo.xpoints[p]=(int)(position.x+lasbo_x[p]);
			poly_lasbo.ypoints[p]=(int)(position.y+lasbo_y[p]);
		}
		ginfo.g.fill(poly_lasbo);
		//焦点
		ginfo.g.setColor(new Color(1.0f,0.5f,0.7f,1.0f));
		// The 17×7 focus rectangle starts 5 left of the centre and hangs below it.
		lasbo_z.x=position.x-5.0;
		lasbo_z.y=position.y;
		ginfo.g.fill(lasbo_z);
		
		//オーラは、周期で変化
		float alpha=(float)Effect.linear(ginfo, 3000, 0.8, 0);
		// Alpha runs from 0.8 toward 0 and the diameter from 0 toward 150, both with the same 3000
		// argument, so the aura fades as it widens.
		ginfo.g.setColor(new Color(1.0f,0.0f,0.0f,alpha));
		// This local shadows the inherited size field, which keeps the 20.0 set in the
		// constructor.
		double size = Effect.linear(ginfo, 3000, 0.0, 150.0);
		auraelli_b.x=position.x-size/2;
		auraelli_b.y=position.y-size/2;
		auraelli_b.width=size;
		auraelli_b.height=size;
		ginfo.g.fill(auraelli_b);
	
		//速攻攻撃時の演出
		if((position.y>530 && position.y<670)||(position.y>730 && position.y<870)||(position.y>930&&position.y<1070)){
			// Reached only while y lies strictly inside 530–670, 730–870 or 930–1070. The text is
			// centred on x 640 by subtracting half its measured width, and beep02 is called on
			// every such frame.
			ginfo.g.setFont(lfont);
			ginfo.g.setColor(new Color(1.0f,0.2f,0.0f,0.8f));
			String str = "  ＷＡＲＮＩＮＧ !!";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 230);
			try {
				b_box.beep02();
			} catch (LineUnavailableException e) {
				e.printStackTrace();
				// If no audio line is available, the stack trace is printed and
				// MyGameDisplay.beep_on is set to 0; drawing then goes on.
				MyGameDisplay.beep_on = 0;
			}
		}
		
		// With no current pattern the boss stays where it is, and the life gauge is not drawn.
		if(curpat==null){return super.draw(ginfo,stage);}
		// A frame either moves the pattern or hands over. On the frame a pattern reports finished
		// there is no move: its successor's start is called, and the successor first moves on the
		// next frame.
		if(!curpat.isFinished(ginfo)){
			curpat.move(ginfo,stage);
		}else{
			curpat=curpat.getNext();
			if(curpat!=null){
				curpat.start(ginfo);
			}
		}
		
		//体力ゲージ
		ginfo.g.setColor(Color.PINK);
		// The gauge runs left from x 1148 by 3 per life point. At 360 it ends at x 68, inside the
		// 1120-wide frame that starts at x 30; at 100 it spans 1148 to 848.
		lifemeter_a.x2=1148-life*3;
		ginfo.g.draw(lifemeter_a);
		ginfo.g.setColor(Color.RED);
		lifemeter_b.x2=1148-life*3;
		ginfo.g.draw(lifemeter_b);
		ginfo.g.setColor(Color.GRAY);
		ginfo.g.draw(lifemeter_c);
		ginfo.g.setFont(ssfont);
		ginfo.g.setColor(new Color(0.9f,0.1f,0.0f,0.9f));
		ginfo.g.drawString("BOSS", 1170,50);
		ginfo.g.drawString("LIFE", 1196,64);
		
		
		return super.draw(ginfo,stage);
	}
	

	/*↓下はパターン達*/
	
	class PatternC1 extends Pattern{
		
		/**
		 * Ends once the boss has climbed above y 210; it never reads starttime, so it works
		 * without start.
		 */
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(position.y < 210){
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			
			position.y -= 100.0*ginfo.frametime;
			// Clamping to 209 keeps the boss from rising past the mark and makes isFinished true
			// at the next check.
			if(position.y < 210.0 ){position.y=209.0;}
			
			// Fires only when more than 600 has passed since the shared lasthaike.
			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
				}
		}
		
	}
	
	/**
	 * Holds the boss still for its time limit while firing BasicShooter_H and TwinShooter_R on the
	 * shared timers.
	 */
	class PatternHalt extends Pattern{
		
		PatternHalt(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			// The test is strict, so a pattern with limit 400 is still running when exactly 400
			// has elapsed.
			if(ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
		}
		
		@Override
		public void move(GraphicsInfo ginfo,Stage stage){

			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
				}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
				}			
		}
		
	}
	
	class PatternC2 extends Pattern{
		
		/**
		 * Kept per instance, and the same object comes back on each loop pass, so this timer
		 * carries over between passes.
		 */
		private long lastshooting=0;
		
		PatternC2(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			if(ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
			
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {

			// Eases toward (960, 80). Each frame closes frametime·1.5 of the remaining gap: with
			// frametime 0.02, a 300 gap shrinks by 9. Once frametime·1.5 exceeds 1, a step passes
			// the target.
			position.x += ((960.0-position.x))*ginfo.frametime*1.5;
			position.y += (80.0-position.y)*ginfo.frametime*1.5;
			
			
			// The laser fires on a gap of more than 100, alongside the shared BasicShooter_H and
			// TwinShooter_R cadences.
			if(ginfo.currenttime-lastshooting>100){
				LaserShooter.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
				}

			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
				}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
				}
	
		}
	
	}
	
	class PatternC3 extends Pattern{
		
		private long lastshooting=0;
		
		PatternC3(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			if(ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
			
		}
		
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			
			// Only y eases, toward 340; x stays where the previous pattern left it.
			position.y += (340.0-position.y)*ginfo.frametime*1.5;
			
			
			if(ginfo.currenttime-lastshooting>100){
				LaserShooter.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
	
			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
				}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
			}
						
	}

}
	
	class PatternC4 extends Pattern{
		
		private long lastshooting=0;
		
		PatternC4(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			if(ginfo.currenttime-starttime>limit){
			return true;
		}
			return false;
						
		}
		
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			
			// The same easing as C2, toward (1000, 120).
			position.x += ((1000.0-position.x))*ginfo.frametime*1.5;
			position.y += (120.0-position.y)*ginfo.frametime*1.5;
			
			
			if(ginfo.currenttime-lastshooting>100){
				LaserShooter.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
	
			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
			}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
			}
	
		}
		
	}
	
	class PatternBasicShoot_R extends Pattern{
		
		private long lastshooting=0;
		
		PatternBasicShoot_R(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			if(ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
						
		}
		
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
						
			// The boss does not move here. RollallShooter needs a gap of more than 1000, so a
			// 400-long pause fires it once at most.
			if(ginfo.currenttime-lastshooting>1000){
				RollallShooter.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
	
			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
			}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
			}
	
		}
		
	}
	
	
	class PatternC5 extends Pattern{
		
		private long lastshooting=0;
		
		PatternC5(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			if(ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
						
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			
			// Eases toward (1100, 209) with the same factor as the laser patterns.
			position.x += ((1100.0-position.x))*ginfo.frametime*1.5;
			position.y += (209.0-position.y)*ginfo.frametime*1.5;
			
			
			// This TornadeShooter cadence uses the pattern's own lastshooting, not the lasttoru
			// shared by C6 and C7.
			if(ginfo.currenttime-lastshooting>300){
				TornadeShooter.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
	
			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
			}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
				}
	
		}
		
	}
	
	class PatternC6 extends Pattern{
		
		private long lastshooting=0;
		/**
		 * Start of the current 1700-long burst cycle; start and move both reset it.
		 */
		private long mabikishooting = 0;
		
		PatternC6(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public void start(GraphicsInfo ginfo){
			// Opens the first burst window at the moment the pattern starts.
			mabikishooting=ginfo.currenttime;
			super.start(ginfo);
			
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			// Besides the time limit, the pattern ends as soon as the boss leaves the y band
			// 70–350, which its own dodging can cause.
			if(position.y<70||position.y>350||ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
			
		}
		
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			
			// When the player's y is within 85 of the boss's, the boss moves away vertically: up
			// if it is level with or above the player, down otherwise. Farther away, it holds
			// still.
			if((position.y+85.0)>stage.getPlayer().position.y&&position.y-85.0<stage.getPlayer().position.y&&position.y<=stage.getPlayer().position.y){
				position.y -= 100.0*ginfo.frametime;
			}else if((position.y+85.0)>stage.getPlayer().position.y&&position.y-85.0<stage.getPlayer().position.y&&position.y>stage.getPlayer().position.y){
				position.y += 100.0*ginfo.frametime;
			}
			
			if(ginfo.currenttime-lasttoru>300){
				TornadeShooter.singleton.shoot(ginfo, stage);
				lasttoru=ginfo.currenttime;
			}
			
			// During the first 1000 of each cycle, TwinShooter_L and ChaseShooter_B fire on gaps
			// of more than 200. A cycle starting at t gives volleys near t, t+200, t+400, t+600
			// and t+800, then silence until the cycle restarts.
			if(ginfo.currenttime-mabikishooting<1000){
				if(ginfo.currenttime-lastshooting>200){
					TwinShooter_L.singleton.shoot(ginfo, stage);
					ChaseShooter_B.singleton.shoot(ginfo,stage);
					lastshooting=ginfo.currenttime;
				}
			}
			
			// Starts the next cycle once more than 1700 has passed.
			if(ginfo.currenttime-mabikishooting>1700){
				mabikishooting=ginfo.currenttime;
			}
			
			
			//全補助攻撃
			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
				}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
				}
	
			
		}
		
	}
	
	class PatternC7 extends Pattern{
		
		PatternC7(long limitTime){
			limit=limitTime;
		}
		
		@Override
		public boolean isFinished(GraphicsInfo ginfo){
			
			if(ginfo.currenttime-starttime>limit){
				return true;
			}
			return false;
			
		}
		
		@Override
		public void move(GraphicsInfo ginfo,Stage stage){
			
			// Eases toward a point 160 right of the player at the player's height, so the boss
			// trails the player's moves.
			position.x +=  (stage.getPlayer().position.x+160.0-position.x) *ginfo.frametime * 1.5;
			position.y +=  (stage.getPlayer().position.y-position.y) *ginfo.frametime * 1.5;
			
			
			if(ginfo.currenttime-lasttoru>300){
				TornadeShooter.singleton.shoot(ginfo, stage);
				lasttoru=ginfo.currenttime;
			}

			if(ginfo.currenttime-lasthaike>600){
				BasicShooter_H.singleton.shoot(ginfo, stage);
				lasthaike=ginfo.currenttime;
			}

			if(ginfo.currenttime-lasthikari>150){
				TwinShooter_R.singleton.shoot(ginfo, stage);
				lasthikari=ginfo.currenttime;
			}
			
		}
		
	}
	
}
