/*
 * BossA is a boss enemy that runs a chain of Pattern objects, each deciding movement and firing
 * for one phase. The constructor links the patterns into a list whose tail points back to the
 * second entry, and init then sets the starting phase and life. Each draw call renders the body,
 * aura and on-screen banners (chosen by the boss's vertical position), then either moves the
 * current pattern or advances to its next one, and finally draws the life meter. The two timers
 * lasthaike and lasthikari live on the boss rather than on any one pattern, so their firing rhythm
 * carries across pattern changes. Until init sets life, draw does nothing but call super.draw.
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
import lorlavel.shooters.BasicShooter_Z;
import lorlavel.shooters.CrossShooter;
import lorlavel.shooters.DakouShooter;
import lorlavel.shooters.JougeShooter;
import lorlavel.shooters.JougeShooter_R;
import lorlavel.shooters.TargetShooter;
import lorlavel.shooters.TargetShooter_R;
import lorlavel.shooters.TwinShooter_R;
import lorlavel.shooters.TwinShooter_Z;
import lorlavel.shooters.WideShooter;
import lorlavel.shooters.WideShooter_S;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.Pattern;
import lorlavel.supers.Stage;

//ボス　Ver.A

public class BossA extends GameChara {
	//状態遷移に必須の変数
	private ArrayList <Pattern>patternlist =new ArrayList<>();
	/**
	 * Active phase; draw moves it or replaces it with its next pattern once it reports finished.
	 */
	private Pattern curpat;
	/**
	 * Stays 0 until init sets 280; any value below 1 makes draw skip rendering and pattern updates
	 * entirely.
	 */
	public int life = 0;
	private long lasthaike=0; //　誘導体コーディネーター
	private long lasthikari=0;//　光撃用コーディネーター
	                          //以上二つは常時駆動リズム用
	int[]    poly_ea_x;
	int[]    poly_ea_y;
	Polygon  poly_ea;
	int[]    poly_eb_x;
	int[]    poly_eb_y;
	Polygon  poly_eb;
	int[]    poly_ec_x;
	int[]    poly_ec_y;
	Polygon  poly_ec;
	Ellipse2D.Double auraelli_a;
	Ellipse2D.Double auraelli_b;

	/**
	 * Two adjacent one-pixel lines at y 41 and 42 form a two-pixel gauge whose right end is fixed
	 * at 1148 while draw moves x2.
	 */
	Line2D.Double    lifemeter_a;
	Line2D.Double    lifemeter_b;
	Rectangle2D.Double    lifemeter_c;//枠
	private Font ssfont;
	private Font sfont;
	private Font mfont;
	private Font lfont;
	private BeepBox b_box;

	/**
	 * Builds the shapes first, then the pattern chain; list entry 0 must be added before
	 * patternlist_addlast, which links from the current tail.
	 */
	public BossA() {

		poly_ea_x = new int[] {-200,0,70};
		poly_ea_y = new int[] {-26,-60,-26};
		poly_ea   = new Polygon(poly_ea_x,poly_ea_y,3); //三角形
		poly_eb_x = new int[] {-200,0,70};
		poly_eb_y = new int[] {26,60,26};
		poly_eb   = new Polygon(poly_eb_x,poly_eb_y,3); //上下反転した三角形
		poly_ec_x = new int[] {-32, -12, 40, -12, -32,-28};
		poly_ec_y = new int[] {-160, -160, 0,  160, 160, 0};
		poly_ec   = new Polygon(poly_ec_x,poly_ec_y,6); // 本体
		// Radius-20 circle; draw subtracts 20 from position to centre it.
		auraelli_a = new Ellipse2D.Double(0.0,0.0,40.0,40.0);	// オーラの芯
		auraelli_b = new Ellipse2D.Double(0.0,0.0,40.0,40.0);//補正前の単位半径は20
		lifemeter_a = new Line2D.Double(1148.0,41.0,1148.0,41.0);	//ライフメーター(ゲージ)
		lifemeter_b = new Line2D.Double(1148.0,42.0,1148.0,42.0);
		lifemeter_c = new Rectangle2D.Double(30.0,39.0,1120.0,5.0);

		ssfont = new Font("Serif", Font.BOLD, 20);	//文字専用
		sfont = new Font("Serif", Font.BOLD, 24);
		mfont = new Font("SansSerif", Font.BOLD, 50);	// ちょっと大きめ
		lfont = new Font("SansSerif", Font.BOLD, 80);	// 大
		b_box = new BeepBox();
//以下、図形を書いたのち、状態遷移の組み立て。
patternlist.add(new PatternA1());
curpat = patternlist.get(0);//初期状態の確定
patternlist_addlast(new PatternBasicShoot_A(4000));
patternlist_addlast(new PatternA2(3000));
patternlist_addlast(new PatternBasicShoot_B(400));
patternlist_addlast(new PatternA3(3000)); //再移動
patternlist_addlast(new PatternBasicShoot_B(400));
patternlist_addlast(new PatternA4(3000));//再移動
patternlist_addlast(new PatternBasicShoot_B(3000));
patternlist_addlast(new PatternA5(6200));
// Index 1 is the first PatternBasicShoot_A, so PatternA1 runs once and the remaining eight
// patterns cycle from then on.
int lastIndex = patternlist.size();
patternlist.get(lastIndex-1).setNext(patternlist.get(1));//末尾から二番目のパターンへ戻してループ

//以上、状態遷移の組み立てを終え、キャラクターの性質に反映。
		size = 20.0; //あたり判定サイズ

	}

	/**
	 * Requires a non-empty list, since get(last-1) on an empty list throws; links the old tail to
	 * the new pattern, then appends it.
	 */
	void patternlist_addlast(Pattern pattern) {
		int last = this.patternlist.size();	
			patternlist.get(last-1).setNext(pattern);//末尾にセット
		patternlist.add(pattern);
	}

	// デフォルト値の設定。
	public void init() {
		curpat = patternlist.get(0);
life = 280;
	}

	@Override
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		// A defeated boss neither renders nor runs patterns, so its phase is frozen at the value
		// it had when life dropped below 1.
		if(life<1){
			return super.draw(ginfo,stage);
		}
		//此処から外観
		if(curpat== patternlist.get(0)) {	
			ginfo.g.setColor(Color.YELLOW);		
			for(int pa=0;pa<3;pa++) {
					poly_ea.xpoints[pa] = (int)((position.x+poly_ea_x[pa])*((position.y-410.0)*(-1.0)/200.0));//擬似Z
					poly_ea.ypoints[pa] = (int)(position.y+poly_ea_y[pa]);
				}
			ginfo.g.draw(poly_ea);
			for(int pb=0;pb<3;pb++) {
					poly_eb.xpoints[pb] = (int)((position.x+poly_eb_x[pb])*((position.y-410.0)*(-1.0)/200.0));
					poly_eb.ypoints[pb] = (int)(position.y+poly_eb_y[pb]);
				}
			ginfo.g.draw(poly_eb);	
			for(int pc=0;pc<6;pc++) {
					poly_ec.xpoints[pc] = (int)((position.x+poly_ec_x[pc])*((position.y-410.0)*(-1.0)/200.0));
					poly_ec.ypoints[pc] = (int)(position.y+poly_ec_y[pc]);
				}			
			ginfo.g.draw(poly_ec);
		}else {
			ginfo.g.setColor(Color.YELLOW);		
			for(int pa=0;pa<3;pa++) {
					poly_ea.xpoints[pa] = (int)(position.x+poly_ea_x[pa]);
					poly_ea.ypoints[pa] = (int)(position.y+poly_ea_y[pa]);
				}
			ginfo.g.draw(poly_ea);
			for(int pb=0;pb<3;pb++) {
					poly_eb.xpoints[pb] = (int)(position.x+poly_eb_x[pb]);
					poly_eb.ypoints[pb] = (int)(position.y+poly_eb_y[pb]);
				}
			ginfo.g.draw(poly_eb);
			for(int pc=0;pc<6;pc++) {
					poly_ec.xpoints[pc] = (int)(position.x+poly_ec_x[pc]);
					poly_ec.ypoints[pc] = (int)(position.y+poly_ec_y[pc]);
				}			
			ginfo.g.draw(poly_ec);//本体
			
		}
//オーラ
		ginfo.g.setColor(new Color(1.0f,0.2f,0.2f,1.0f));
		auraelli_a.x=position.x-20.0;
		auraelli_a.y=position.y-20.0;
		ginfo.g.fill(auraelli_a);

// The float Color constructor rejects components outside 0..1, so this alpha must stay in that
// range; the alpha and the diameter below both come from Effect.linear with the same 3000
// argument.
float alpha = (float) Effect.linear(ginfo,3000,0.8,0.0);
ginfo.g.setColor(new Color(1.0f,0.0f,0.0f,alpha));//時間とともに薄くなる
double size = Effect.linear(ginfo,3000,30,100.0);
// Offsetting by half the diameter keeps the growing circle centred on position.
auraelli_b.x=position.x-size/2.0;
auraelli_b.y=position.y-size/2.0;
auraelli_b.width = size;
auraelli_b.height = size;
ginfo.g.fill(auraelli_b);// 広がるオーラ

//注意喚起
		if((position.y>530 && position.y<670)||(position.y>730 && position.y<870)||(position.y>930 && position.y<1070)) {
			ginfo.g.setFont(lfont);
			ginfo.g.setColor(new Color(1.0f,0.2f,0.0f,0.8f));
			String str ="  ＷＡＲＮＩＮＧ !!";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 230);
			try{b_box.beep02();
			}catch(LineUnavailableException e){
				e.printStackTrace();
				// If the sound line is unavailable, the global beep_on flag is cleared to 0 after
				// the trace is printed.
				MyGameDisplay.beep_on=0;
			}
		}
		// Three 100-unit bands with 30-unit gaps; the text is drawn blue at offsets +1 and -1
		// pixel, then green in between, giving an outline effect.
		if((position.y<3000 && position.y>2900)||(position.y<2870 && position.y>2770)||(position.y<2740 && position.y>2640)) {
			ginfo.g.setFont(sfont);
			ginfo.g.setColor(Color.BLUE);
			String str =" Ｄ ｅ ｓ ｔ ｒ ｏ ｙ      ｔ ｈ ｅ ｍ       ａ ｌ ｌ   !!";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
			ginfo.g.drawString(str, 638-strw, 218);
			ginfo.g.setColor(Color.GREEN);
			ginfo.g.drawString(str, 639-strw, 219);
		}
		// Countdown banners in ascending order of y bands; the last band ends at 2430, the same y
		// below which PatternA1 starts firing TwinShooter_R.
		if(position.y<2585 && position.y>2533) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.RED);
			String str ="Ｔ ｈ ｒ ｅ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}
		if(position.y<2530 && position.y>2483) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str ="Ｔ ｗ ｏ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}
		if(position.y<2480 && position.y>2433) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str ="Ｏ ｎ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}
		if(position.y<2430 && position.y>2300) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.GREEN);
			String str ="Ｌ ｅ ｔ'ｓ   Ｇ ｏ  ！";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str)/2;
			ginfo.g.drawString(str, 640-strw, 220);
		}

// Guards against a pattern whose next was never set; when curpat is null no pattern runs.
if(curpat == null){
	return super.draw(ginfo,stage);
}else{
	//状態遷移：現在のパターンが終了なら次へ、そうでなければ移動
if(!curpat.isFinished(ginfo)) {
	curpat.move(ginfo, stage);
}else{
curpat = curpat.getNext();
	if(curpat != null){
	curpat.start(ginfo);
	}
}
}
//	以下　ボスのライフメーター
		  ginfo.g.setColor(Color.PINK);
		  // With life 280 the gauge spans 1148 down to 308, inside the frame from 30 to 1150; each
		  // lost point shortens it by 3 pixels, and at 0 it has zero length.
		  lifemeter_a.x2 = 1148-life*3;
		  ginfo.g.draw(lifemeter_a);
		  ginfo.g.setColor(Color.RED);
		  lifemeter_b.x2 = 1148-life*3;
		  ginfo.g.draw(lifemeter_b);
		  ginfo.g.setColor(Color.GRAY);
		  ginfo.g.draw(lifemeter_c);
		//キャプション表示
		  ginfo.g.setFont(ssfont);
	ginfo.g.setColor(new Color(0.90f, 0.1f, 0.0f, 0.9f));
	ginfo.g.drawString("BOSS", 1170, 50);
	ginfo.g.drawString("LIFE",1196,64);


		return super.draw(ginfo,stage);

	}

	/**
	 * Entry phase: climbs upward and spawns waves by y range; it ends on position rather than on a
	 * time limit, so it ignores limit and starttime.
	 */
	class PatternA1 extends Pattern {
		private long last_zako_a = 0;
		private long last_zako_b = 0;
		private long last_zako_c = 0;
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(position.y<210) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {

			position.y -= 100 * ginfo.frametime;
			// Clamping to 209 ensures isFinished sees y below 210 on the very next check.
			if(position.y<210){position.y=209;}
	// This block and the one at 292 share last_zako_a, which is harmless because their y ranges
	// (2000–2300 and 1120–1440) do not overlap.
	if( ginfo.currenttime - last_zako_a > 300 && position.y < 2300
	&& position.y > 2000){
				TargetShooter.singleton.shoot(ginfo,stage);
			last_zako_a = ginfo.currenttime;
			}
	if( ginfo.currenttime - last_zako_b > 1000 && position.y < 1500
	&& position.y > 1400){ //UFO二体
				JougeShooter.singleton.shoot(ginfo,stage);
				JougeShooter_R.singleton.shoot(ginfo,stage);
			last_zako_b = ginfo.currenttime;
			}
	if( ginfo.currenttime - last_zako_a > 300 && position.y < 1440
	&& position.y > 1120){ //戦艦二体
				TargetShooter.singleton.shoot(ginfo,stage);
				TargetShooter_R.singleton.shoot(ginfo,stage);
			last_zako_a = ginfo.currenttime;
			}
	// The missile range 1050–2100 overlaps both other waves, so it keeps its own timer.
	if( ginfo.currenttime - last_zako_c > 1000 && position.y < 2100
	&& position.y > 1050){ //ミサイル

		DakouShooter.singleton.shoot(ginfo,stage);
			last_zako_c = ginfo.currenttime;
			}
	if( ginfo.currenttime - lasthaike > 600 ){//砲台						
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
	if( ginfo.currenttime - lasthikari > 150 && position.y < 2430 ){// ハイペース槍
					TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}

		}

	}

	/**
	 * Time-limited phase: finishes once more than limit has elapsed since starttime.
	 */
	class PatternA2 extends Pattern {	
		private long lastshooting = 0;
		PatternA2(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
		//aim座標へ加速
		position.x += (760-position.x) * ginfo.frametime * 1.5;
		position.y += (80-position.y) * ginfo.frametime * 1.5;
	// 300/(2) is integer 150.
	if( ginfo.currenttime - lastshooting > 300/(2)){
				BasicShooter_Z.singleton.shoot(ginfo,stage);
			lastshooting = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthaike > 600 ){//砲台						
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;	
				}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
			TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}
		}

	}

	class PatternA3 extends Pattern {
		private long lastshooting = 0;
		PatternA3(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
	//aim座標へ加速
			position.y += (340-position.y) * ginfo.frametime * 1.5;
	if( ginfo.currenttime - lastshooting > 300/(2) ){
				BasicShooter_Z.singleton.shoot(ginfo,stage);
			lastshooting = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthaike > 600 ){//砲台						
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
			TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}

		}
	}

	class PatternA4 extends Pattern {
		private long lastshooting = 0;
		PatternA4(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
		//aim座標へ加速
		position.x += (500-position.x) * ginfo.frametime * 1.5;
		position.y += (209-position.y) * ginfo.frametime * 1.5;			
	if( ginfo.currenttime - lastshooting > 300/(2) ){
				BasicShooter_Z.singleton.shoot(ginfo,stage);
			lastshooting = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthaike > 600 ){//砲台						
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
			TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}
		}

	}

		
	class PatternA5 extends Pattern {
		private long lastshooting = 0;
		PatternA5(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
	//aim座標へ加速
		position.x += (1100-position.x) * ginfo.frametime * 1.5;
		position.y += (209-position.y) * ginfo.frametime * 1.5;			
	if( ginfo.currenttime - lastshooting > 200/(2)){
				TwinShooter_Z.singleton.shoot(ginfo,stage);
			lastshooting = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthaike > 600 ){//砲台						
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
			TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}
		}

	}

	/**
	 * Holds position and only keeps the two shared boss timers firing.
	 */
	class PatternHalt extends Pattern {
		PatternHalt(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
				}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			if( ginfo.currenttime - lasthaike > 600 ){//砲台						
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
				TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}
		}

	}

	/**
	 * Stands still; fires the fan and the cross together at most once per 1200.
	 */
	class PatternBasicShoot_A extends Pattern {//佇む安定射撃
		private long lastshooting = 0;
		PatternBasicShoot_A(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
	if( ginfo.currenttime - lastshooting > 1200 ){
			WideShooter.singleton.shoot(ginfo,stage); //扇
			CrossShooter.singleton.shoot(ginfo,stage);
			lastshooting = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthaike > 600 ){//砲台					
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
			TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}
		}
	}

	/**
	 * Each of the three instances has its own lastshooting, so with limit 400 a visit fires at
	 * most once, and only if more than 1200 has passed since that same instance last fired; the
	 * first visit always fires because lastshooting starts at 0.
	 */
	class PatternBasicShoot_B extends Pattern {//攻防一体射撃
		private long lastshooting = 0;
		PatternBasicShoot_B(long lim){
			limit=lim;
		}
		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if(ginfo.currenttime - starttime > limit) return true;
			else return false;
		}
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
	if( ginfo.currenttime - lastshooting > 1200 ){
			WideShooter_S.singleton.shoot(ginfo,stage); //扇
			lastshooting = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthaike > 600 ){//砲台							
						BasicShooter_H.singleton.shoot(ginfo,stage);
					lasthaike = ginfo.currenttime;
			}
			if( ginfo.currenttime - lasthikari > 150 ){// ハイペース槍
			TwinShooter_R.singleton.shoot(ginfo,stage);
				lasthikari = ginfo.currenttime;
			}
		}
	}


}
