/*
 * Plays short sound clips held as static fields of MyGameDisplay and draws burst effects made of
 * small filled squares. Each beep method checks the shared beep_on flag, turns the shared beep_vol
 * into a decibel gain, rewinds its clip and starts it. Each bakuen method is meant to be called
 * once per frame with the same GraphicsInfo. It picks a flickering red-to-orange color from two
 * Effect.linear phases, moves its six squares by velocities scaled by frametime plus a growing
 * leftward drift, fills them, and then increases the drift.
 */
package lorlavel.supers;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;

import lorlavel.GraphicsInfo;
import lorlavel.MyGameDisplay;

/**
 * Instances hold all burst state in public mutable fields that the bakuen methods change in place,
 * so one instance should back one set of bursts. The beep methods read and change only
 * MyGameDisplay's static clips and flags, so any instance plays the same shared sounds.
 */
public class BeepBox {

	/**
	 * Plays clip_c at beep_vol only when beep_on is 1 and the clip is idle. A call made while it
	 * plays is dropped, not queued. The clip is rewound to frame 0 before start, so a clip left
	 * at its end by the last play is heard again from the beginning.
	 */
	public void beep01() throws LineUnavailableException{
		/**ON/OFFのフラグ チェック*/
		if(MyGameDisplay.beep_on==1 && MyGameDisplay.clip_c.isRunning()==false){
			/**音量の掌握*/
		    FloatControl control_c=(FloatControl)MyGameDisplay.clip_c.getControl(FloatControl.Type.MASTER_GAIN);
		    /**音量のセット*/
		    controlByLinearScalar(control_c,MyGameDisplay.beep_vol);
		    /**音の繰り返し消去*/
		    MyGameDisplay.clip_c.setFramePosition(0);
		    /**音の再生*/
		    MyGameDisplay.clip_c.start();
		}
	}
	
	/**
	 * Same steps as beep01 but on clip_b, so a call while clip_b is still playing is dropped. With
	 * beep_vol 0.5 the gain set is 20·log10(0.5), about -6.02 dB.
	 */
	public void beep02() throws LineUnavailableException{
		/**ON/OFFのフラグ チェック*/
		if(MyGameDisplay.beep_on==1 && MyGameDisplay.clip_b.isRunning()==false){
			/**音量の掌握*/
		    FloatControl control_b=(FloatControl)MyGameDisplay.clip_b.getControl(FloatControl.Type.MASTER_GAIN);
		    /**音量のセット*/
		    controlByLinearScalar(control_b,MyGameDisplay.beep_vol);
		    /**音の繰り返し消去*/
		    MyGameDisplay.clip_b.setFramePosition(0);
		    /**音の再生*/
		    MyGameDisplay.clip_b.start();
		}
	}
	
	/**
	 * Same steps as beep01 on clip_g, with the idle check, so rapid repeats are heard only after
	 * the current play ends.
	 */
	public void beep03() throws LineUnavailableException{
		/**ON/OFFのフラグ チェック*/
		if(MyGameDisplay.beep_on==1 && MyGameDisplay.clip_g.isRunning()==false){
			/**音量の掌握*/
			FloatControl control_g=(FloatControl)MyGameDisplay.clip_g.getControl(FloatControl.Type.MASTER_GAIN);
		    /**音量のセット*/
			controlByLinearScalar(control_g,MyGameDisplay.beep_vol);
		    /**音の繰り返し消去*/
			MyGameDisplay.clip_g.setFramePosition(0);
		    /**音の再生*/
		    MyGameDisplay.clip_g.start();
		}
	}
	
	/**
	 * Unlike the other beeps, this one does not check isRunning. A call while clip_a plays still
	 * sets the gain, rewinds it to frame 0 and calls start.
	 */
	public void beep04() throws LineUnavailableException{
		/**ON/OFFのフラグ チェック*/
		if(MyGameDisplay.beep_on==1){
			/**音量の掌握*/
		    FloatControl control_a=(FloatControl)MyGameDisplay.clip_a.getControl(FloatControl.Type.MASTER_GAIN);
		    /**音量のセット*/
		    controlByLinearScalar(control_a,MyGameDisplay.beep_vol);
		    /**音の繰り返し消去*/
		    MyGameDisplay.clip_a.setFramePosition(0);
		    /**音の再生*/
		    MyGameDisplay.clip_a.start();
		}
	}
	
	/**
	 * Same steps as beep01 on clip_f. The gain is set again on every call that plays, so a change
	 * to beep_vol takes effect on the next beep.
	 */
	public void beep05() throws LineUnavailableException{
		/**ON/OFFのフラグ チェック*/
		if(MyGameDisplay.beep_on==1 && MyGameDisplay.clip_f.isRunning()==false){
			/**音量の掌握*/
		    FloatControl control_f=(FloatControl)MyGameDisplay.clip_f.getControl(FloatControl.Type.MASTER_GAIN);
		    /**音量のセット*/
		    controlByLinearScalar(control_f,MyGameDisplay.beep_vol);
		    /**音の繰り返し消去*/
		    MyGameDisplay.clip_f.setFramePosition(0);
		    /**音の再生*/
		    MyGameDisplay.clip_f.start();
		}
	}  

	/**音量のセットを行う*/
	private void controlByLinearScalar(FloatControl control, double linearScalar) {  
		// Converts a linear amplitude factor to decibels as 20·log10(x). For example, 1.0 gives 0
		// dB and 0.1 gives -20 dB. The factor must be above zero, because log10(0) is negative
		// infinity and a negative factor gives NaN. FloatControl.setValue throws
		// IllegalArgumentException for a value outside the control's minimum and maximum, so
		// beep_vol must map into the range that this line allows.
		control.setValue((float)Math.log10(linearScalar)*20.0f);  
	}
	
	/**aからjは爆発発生系*/	
	public double bakuen_raka=0.0;
	/**
	 * Each group is a drift value bakuen_rakX plus six 2 by 2 squares starting at (0,0), which
	 * callers place before the first draw. Nothing in this class resets the drift or the
	 * positions, so reusing a group means setting its drift back to 0.0 and moving its squares.
	 */
	public Rectangle2D.Double bakuen_a1=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Squares 1 to 6 of a group are updated and filled in that order by the group's bakuen method.
	 * Moving them only through that method keeps all six in step with the shared drift.
	 */
	public Rectangle2D.Double bakuen_a2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_a3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_a4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_a5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_a6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group b. bakuen_b raises it by 15 per second of frametime, after moving the
	 * squares.
	 */
	public double bakuen_rakb=0.0;
	public Rectangle2D.Double bakuen_b1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_b2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_b3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_b4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_b5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_b6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group c, raised by 25 per second in bakuen_c.
	 */
	public double bakuen_rakc=0.0;
	public Rectangle2D.Double bakuen_c1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_c2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_c3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_c4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_c5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_c6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group d, raised by 20 per second in bakuen_d, the same rate as group a.
	 */
	public double bakuen_rakd=0.0;
	public Rectangle2D.Double bakuen_d1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_d2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_d3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_d4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_d5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_d6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group e, raised by 15 per second in bakuen_e, the same rate as group b.
	 */
	public double bakuen_rake=0.0;
	public Rectangle2D.Double bakuen_e1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_e2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_e3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_e4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_e5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_e6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group f, raised by 25 per second in bakuen_f.
	 */
	public double bakuen_rakf=0.0;
	public Rectangle2D.Double bakuen_f1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_f2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_f3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_f4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_f5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_f6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group g, raised by 20 per second in bakuen_g.
	 */
	public double bakuen_rakg=0.0;
	public Rectangle2D.Double bakuen_g1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_g2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_g3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_g4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_g5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_g6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group h, raised by 15 per second in bakuen_h.
	 */
	public double bakuen_rakh=0.0;
	public Rectangle2D.Double bakuen_h1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_h2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_h3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_h4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_h5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_h6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group i, raised by 25 per second in bakuen_i.
	 */
	public double bakuen_raki=0.0;
	public Rectangle2D.Double bakuen_i1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_i2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_i3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_i4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_i5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_i6=new Rectangle2D.Double(0,0,2,2);
	/**
	 * Drift for group j. At 50 per second it grows fastest of all ten groups.
	 */
	public double bakuen_rakj=0.0;
	public Rectangle2D.Double bakuen_j1=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_j2=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_j3=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_j4=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_j5=new Rectangle2D.Double(0,0,2,2);
	public Rectangle2D.Double bakuen_j6=new Rectangle2D.Double(0,0,2,2);
	
	/**
	 * Advances and draws burst a by one frame. Squares 1 and 6, 2 and 5, and 3 and 4 are mirror
	 * pairs with equal x speed and opposite y speed. They spread up and down around the start row:
	 * 2 and 5 move only vertically, 3 and 4 move right, and 1 and 6 move left. On top of this,
	 * every square is shifted left by the current drift.
	 */
	public void bakuen_a(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		// sin/2+0.5 lies in 0..1. It is clamped to 0.1..0.9 so the squares never vanish or become
		// fully opaque. For example, sin 1 gives 1.0, which becomes 0.9, and sin -1 gives 0.0,
		// which becomes 0.1.
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		// sin/2 lies in -0.5..0.5. The clamp lifts the whole negative half to 0.1, so green stays
		// within 0.1..0.5. The hue then runs from red to orange, and the float Color constructor,
		// which rejects components outside 0..1, always gets valid input.
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		// The color is set on the shared Graphics and not restored, so anything drawn after this
		// call on the same ginfo.g uses this color.
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// The velocity terms are scaled by frametime, but the drift is subtracted whole on every
		// call. With frametime 0.02, the first call moves a1 by -3 in x and -1.4 in y with drift
		// 0. The second call moves it by -3.4 in x, because the drift has become 0.4.
		bakuen_a1.x=bakuen_a1.x-150.0*ginfo.frametime-bakuen_raka;
		bakuen_a1.y=bakuen_a1.y-70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_a1);
		// Square 2 has no x velocity of its own, so its only horizontal motion is the drift.
		bakuen_a2.x=bakuen_a2.x-bakuen_raka;
		bakuen_a2.y=bakuen_a2.y-100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_a2);
		bakuen_a3.x=bakuen_a3.x+200.0*ginfo.frametime-bakuen_raka;
		bakuen_a3.y=bakuen_a3.y-50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_a3);
		bakuen_a4.x=bakuen_a4.x+200.0*ginfo.frametime-bakuen_raka;
		bakuen_a4.y=bakuen_a4.y+50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_a4);
		bakuen_a5.x=bakuen_a5.x-bakuen_raka;
		bakuen_a5.y=bakuen_a5.y+100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_a5);
		bakuen_a6.x=bakuen_a6.x-150.0*ginfo.frametime-bakuen_raka;
		bakuen_a6.y=bakuen_a6.y+70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_a6);	
		// The drift is raised only after all six squares have moved, so every square in a frame
		// sees the same drift, and the first call on a fresh group applies none.
		bakuen_raka=bakuen_raka+20.0*ginfo.frametime;
	}	
	
	/**
	 * Advances and draws burst b by one frame, with the same mirror-pair layout as bakuen_a. It
	 * uses wider, flatter speeds: 200 and 300 in x, 20 to 80 in y. Its drift grows more slowly, at
	 * 15 per second.
	 */
	public void bakuen_b(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Squares 1 and 6 move left at 200 per second plus the drift, and squares 3 and 4 move
		// right at 300 per second. The spread is therefore wider to the right until the drift
		// overtakes it.
		bakuen_b1.x=bakuen_b1.x-200.0*ginfo.frametime-bakuen_rakb;
		bakuen_b1.y=bakuen_b1.y-50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_b1);
		bakuen_b2.x=bakuen_b2.x-bakuen_rakb;
		bakuen_b2.y=bakuen_b2.y-80.0*ginfo.frametime;
		ginfo.g.fill(bakuen_b2);
		bakuen_b3.x=bakuen_b3.x+300.0*ginfo.frametime-bakuen_rakb;
		bakuen_b3.y=bakuen_b3.y-20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_b3);
		bakuen_b4.x=bakuen_b4.x+300.0*ginfo.frametime-bakuen_rakb;
		bakuen_b4.y=bakuen_b4.y+20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_b4);
		bakuen_b5.x=bakuen_b5.x-bakuen_rakb;
		bakuen_b5.y=bakuen_b5.y+80.0*ginfo.frametime;
		ginfo.g.fill(bakuen_b5);
		bakuen_b6.x=bakuen_b6.x-200.0*ginfo.frametime-bakuen_rakb;
		bakuen_b6.y=bakuen_b6.y+50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_b6);	
		// At a drift of 15 per second, with frametime 0.02, the drift reaches 0.3 after the first
		// call and 0.6 after the second.
		bakuen_rakb=bakuen_rakb+15.0*ginfo.frametime;
	}
	
	/**
	 * Advances and draws burst c by one frame. It is steeper than a: vertical speeds reach 140, x
	 * speeds are 100 left and 120 right, and the drift grows fastest among a to i, at 25 per
	 * second.
	 */
	public void bakuen_c(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Squares 1 and 6 move diagonally at 100 per second on both axes, before the drift is
		// subtracted.
		bakuen_c1.x=bakuen_c1.x-100.0*ginfo.frametime-bakuen_rakc;
		bakuen_c1.y=bakuen_c1.y-100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_c1);
		bakuen_c2.x=bakuen_c2.x-bakuen_rakc;
		bakuen_c2.y=bakuen_c2.y-140.0*ginfo.frametime;
		ginfo.g.fill(bakuen_c2);
		bakuen_c3.x=bakuen_c3.x+120.0*ginfo.frametime-bakuen_rakc;
		bakuen_c3.y=bakuen_c3.y-70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_c3);
		bakuen_c4.x=bakuen_c4.x+120.0*ginfo.frametime-bakuen_rakc;
		bakuen_c4.y=bakuen_c4.y+70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_c4);
		bakuen_c5.x=bakuen_c5.x-bakuen_rakc;
		bakuen_c5.y=bakuen_c5.y+140.0*ginfo.frametime;
		ginfo.g.fill(bakuen_c5);
		bakuen_c6.x=bakuen_c6.x-100.0*ginfo.frametime-bakuen_rakc;
		bakuen_c6.y=bakuen_c6.y+100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_c6);	
		// At 25 per second, the drift reaches 0.5 after one call with frametime 0.02.
		bakuen_rakc=bakuen_rakc+25.0*ginfo.frametime;
	}
	
	/**
	 * Uses the same speeds and drift rate as bakuen_a, but on group d's own squares. Group a,
	 * group d and group g therefore trace the same shape from wherever their squares were placed.
	 */
	public void bakuen_d(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		bakuen_d1.x=bakuen_d1.x-150.0*ginfo.frametime-bakuen_rakd;
		bakuen_d1.y=bakuen_d1.y-70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_d1);
		bakuen_d2.x=bakuen_d2.x-bakuen_rakd;
		bakuen_d2.y=bakuen_d2.y-100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_d2);
		bakuen_d3.x=bakuen_d3.x+200.0*ginfo.frametime-bakuen_rakd;
		bakuen_d3.y=bakuen_d3.y-50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_d3);
		bakuen_d4.x=bakuen_d4.x+200.0*ginfo.frametime-bakuen_rakd;
		bakuen_d4.y=bakuen_d4.y+50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_d4);
		bakuen_d5.x=bakuen_d5.x-bakuen_rakd;
		bakuen_d5.y=bakuen_d5.y+100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_d5);
		bakuen_d6.x=bakuen_d6.x-150.0*ginfo.frametime-bakuen_rakd;
		bakuen_d6.y=bakuen_d6.y+70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_d6);	
		// Group d's drift is separate from group a's, so the two bursts can run at the same time
		// without affecting each other.
		bakuen_rakd=bakuen_rakd+20.0*ginfo.frametime;
	}
	
	/**
	 * Uses the same speeds and drift rate as bakuen_b, on group e's squares and drift.
	 */
	public void bakuen_e(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Square e1 moves left at 200 per second and up at 50 per second, minus the drift,
		// matching b1.
		bakuen_e1.x=bakuen_e1.x-200.0*ginfo.frametime-bakuen_rake;
		bakuen_e1.y=bakuen_e1.y-50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_e1);
		bakuen_e2.x=bakuen_e2.x-bakuen_rake;
		bakuen_e2.y=bakuen_e2.y-80.0*ginfo.frametime;
		ginfo.g.fill(bakuen_e2);
		bakuen_e3.x=bakuen_e3.x+300.0*ginfo.frametime-bakuen_rake;
		bakuen_e3.y=bakuen_e3.y-20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_e3);
		bakuen_e4.x=bakuen_e4.x+300.0*ginfo.frametime-bakuen_rake;
		bakuen_e4.y=bakuen_e4.y+20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_e4);
		bakuen_e5.x=bakuen_e5.x-bakuen_rake;
		bakuen_e5.y=bakuen_e5.y+80.0*ginfo.frametime;
		ginfo.g.fill(bakuen_e5);
		bakuen_e6.x=bakuen_e6.x-200.0*ginfo.frametime-bakuen_rake;
		bakuen_e6.y=bakuen_e6.y+50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_e6);	
		// Group e's drift is raised at 15 per second, like group b's.
		bakuen_rake=bakuen_rake+15.0*ginfo.frametime;
	}
	
	/**
	 * Uses the same speeds and drift rate as bakuen_c, on group f's squares and drift.
	 */
	public void bakuen_f(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Square f1 moves diagonally at 100 per second on both axes, matching c1.
		bakuen_f1.x=bakuen_f1.x-100.0*ginfo.frametime-bakuen_rakf;
		bakuen_f1.y=bakuen_f1.y-100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_f1);
		bakuen_f2.x=bakuen_f2.x-bakuen_rakf;
		bakuen_f2.y=bakuen_f2.y-140.0*ginfo.frametime;
		ginfo.g.fill(bakuen_f2);
		bakuen_f3.x=bakuen_f3.x+120.0*ginfo.frametime-bakuen_rakf;
		bakuen_f3.y=bakuen_f3.y-70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_f3);
		bakuen_f4.x=bakuen_f4.x+120.0*ginfo.frametime-bakuen_rakf;
		bakuen_f4.y=bakuen_f4.y+70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_f4);
		bakuen_f5.x=bakuen_f5.x-bakuen_rakf;
		bakuen_f5.y=bakuen_f5.y+140.0*ginfo.frametime;
		ginfo.g.fill(bakuen_f5);
		bakuen_f6.x=bakuen_f6.x-100.0*ginfo.frametime-bakuen_rakf;
		bakuen_f6.y=bakuen_f6.y+100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_f6);	
		// Group f's drift is raised at 25 per second, like group c's.
		bakuen_rakf=bakuen_rakf+25.0*ginfo.frametime;
	}
	
	/**
	 * Uses the same speeds and drift rate as bakuen_a and bakuen_d, on group g's squares and
	 * drift.
	 */
	public void bakuen_g(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Square g1 moves left at 150 per second and up at 70 per second, minus the drift,
		// matching a1.
		bakuen_g1.x=bakuen_g1.x-150.0*ginfo.frametime-bakuen_rakg;
		bakuen_g1.y=bakuen_g1.y-70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_g1);
		bakuen_g2.x=bakuen_g2.x-bakuen_rakg;
		bakuen_g2.y=bakuen_g2.y-100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_g2);
		bakuen_g3.x=bakuen_g3.x+200.0*ginfo.frametime-bakuen_rakg;
		bakuen_g3.y=bakuen_g3.y-50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_g3);
		bakuen_g4.x=bakuen_g4.x+200.0*ginfo.frametime-bakuen_rakg;
		bakuen_g4.y=bakuen_g4.y+50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_g4);
		bakuen_g5.x=bakuen_g5.x-bakuen_rakg;
		bakuen_g5.y=bakuen_g5.y+100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_g5);
		bakuen_g6.x=bakuen_g6.x-150.0*ginfo.frametime-bakuen_rakg;
		bakuen_g6.y=bakuen_g6.y+70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_g6);	
		// Group g's drift is raised at 20 per second, like groups a and d.
		bakuen_rakg=bakuen_rakg+20.0*ginfo.frametime;
	}
	
	/**
	 * Uses the same speeds and drift rate as bakuen_b and bakuen_e, on group h's squares and
	 * drift.
	 */
	public void bakuen_h(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Square h1 moves left at 200 per second and up at 50 per second, minus the drift,
		// matching b1 and e1.
		bakuen_h1.x=bakuen_h1.x-200.0*ginfo.frametime-bakuen_rakh;
		bakuen_h1.y=bakuen_h1.y-50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_h1);
		bakuen_h2.x=bakuen_h2.x-bakuen_rakh;
		bakuen_h2.y=bakuen_h2.y-80.0*ginfo.frametime;
		ginfo.g.fill(bakuen_h2);
		bakuen_h3.x=bakuen_h3.x+300.0*ginfo.frametime-bakuen_rakh;
		bakuen_h3.y=bakuen_h3.y-20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_h3);
		bakuen_h4.x=bakuen_h4.x+300.0*ginfo.frametime-bakuen_rakh;
		bakuen_h4.y=bakuen_h4.y+20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_h4);
		bakuen_h5.x=bakuen_h5.x-bakuen_rakh;
		bakuen_h5.y=bakuen_h5.y+80.0*ginfo.frametime;
		ginfo.g.fill(bakuen_h5);
		bakuen_h6.x=bakuen_h6.x-200.0*ginfo.frametime-bakuen_rakh;
		bakuen_h6.y=bakuen_h6.y+50.0*ginfo.frametime;
		ginfo.g.fill(bakuen_h6);	
		// Group h's drift is raised at 15 per second.
		bakuen_rakh=bakuen_rakh+15.0*ginfo.frametime;
	}
	
	
	/**
	 * Uses the same speeds and drift rate as bakuen_c and bakuen_f, on group i's squares and
	 * drift.
	 */
	public void bakuen_i(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Square i1 moves diagonally at 100 per second on both axes, matching c1 and f1.
		bakuen_i1.x=bakuen_i1.x-100.0*ginfo.frametime-bakuen_raki;
		bakuen_i1.y=bakuen_i1.y-100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_i1);
		bakuen_i2.x=bakuen_i2.x-bakuen_raki;
		bakuen_i2.y=bakuen_i2.y-140.0*ginfo.frametime;
		ginfo.g.fill(bakuen_i2);
		bakuen_i3.x=bakuen_i3.x+120.0*ginfo.frametime-bakuen_raki;
		bakuen_i3.y=bakuen_i3.y-70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_i3);
		bakuen_i4.x=bakuen_i4.x+120.0*ginfo.frametime-bakuen_raki;
		bakuen_i4.y=bakuen_i4.y+70.0*ginfo.frametime;
		ginfo.g.fill(bakuen_i4);
		bakuen_i5.x=bakuen_i5.x-bakuen_raki;
		bakuen_i5.y=bakuen_i5.y+140.0*ginfo.frametime;
		ginfo.g.fill(bakuen_i5);
		bakuen_i6.x=bakuen_i6.x-100.0*ginfo.frametime-bakuen_raki;
		bakuen_i6.y=bakuen_i6.y+100.0*ginfo.frametime;
		ginfo.g.fill(bakuen_i6);	
		// Group i's drift is raised at 25 per second.
		bakuen_raki=bakuen_raki+25.0*ginfo.frametime;
	}	
	
	/**
	 * Advances and draws burst j by one frame. Unlike the other groups, every square has a
	 * leftward x velocity, from 20 to 250, so the burst fans out to the left only. It stays
	 * mirrored between up and down, and its drift grows at 50 per second.
	 */
	public void bakuen_j(GraphicsInfo ginfo){
		float maru_d,tenmetu_d;
		maru_d=(float)Effect.linear(ginfo, 100, 0, 2*Math.PI);
		tenmetu_d=(float)Math.sin(maru_d)/2+0.5f;
		if(tenmetu_d>0.9f){
			tenmetu_d=0.9f;
		}
		if(tenmetu_d<0.1f){
			tenmetu_d=0.1f;
		}
		
		float maru_g,tenmetu_g;
		maru_g=(float)Effect.linear(ginfo, 200, 0, Math.PI);
		tenmetu_g=(float)Math.sin(maru_g)/2;
		if(tenmetu_g>0.5f){
			tenmetu_g=0.5f;
		}
		if(tenmetu_g<0.1f){
			tenmetu_g=0.1f;
		}
		
		ginfo.g.setColor(new Color(1.0f,tenmetu_g,0.0f,tenmetu_d));
		
		// Squares 1 and 6 move mostly vertically, at 55 per second, with little leftward speed.
		// Squares 3 and 4 move fastest to the left, at 250 per second, and nearly level.
		bakuen_j1.x=bakuen_j1.x-20.0*ginfo.frametime-bakuen_rakj;
		bakuen_j1.y=bakuen_j1.y-55.0*ginfo.frametime;
		ginfo.g.fill(bakuen_j1);
		bakuen_j2.x=bakuen_j2.x-180.0*ginfo.frametime-bakuen_rakj;
		bakuen_j2.y=bakuen_j2.y-40.0*ginfo.frametime;
		ginfo.g.fill(bakuen_j2);
		bakuen_j3.x=bakuen_j3.x-250.0*ginfo.frametime-bakuen_rakj;
		bakuen_j3.y=bakuen_j3.y-20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_j3);
		bakuen_j4.x=bakuen_j4.x-250.0*ginfo.frametime-bakuen_rakj;
		bakuen_j4.y=bakuen_j4.y+20.0*ginfo.frametime;
		ginfo.g.fill(bakuen_j4);
		bakuen_j5.x=bakuen_j5.x-180.0*ginfo.frametime-bakuen_rakj;
		bakuen_j5.y=bakuen_j5.y+40.0*ginfo.frametime;
		ginfo.g.fill(bakuen_j5);
		bakuen_j6.x=bakuen_j6.x-20.0*ginfo.frametime-bakuen_rakj;
		bakuen_j6.y=bakuen_j6.y+55.0*ginfo.frametime;
		ginfo.g.fill(bakuen_j6);	
		// At 50 per second with frametime 0.02, the drift reaches 1.0 after one call, then 2.0 and
		// 3.0. Each later frame then shifts all six squares further left than the frame before.
		bakuen_rakj=bakuen_rakj+50.0*ginfo.frametime;
	}		

}
