/*
 * Moves and fires the player ship one frame at a time. draw reads ginfo.keystate and
 * ginfo.frametime to move the ship and chooses a firing pattern from the held keys. It then clamps
 * the position, paints a shield meter and the ship shape, and passes control to GameChara.draw.
 * Bullets are never created here: searchBullet hands back an invisible BulletChara from the
 * stage's J bullet list, and draw resets it and makes it visible. All firing branches share one
 * cooldown clock, lastshooting, and the burst branches also share shotguncount. While life_j is
 * below 1 none of this runs, and draw defers straight to the superclass.
 */
package lorlavel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Polygon;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import lorlavel.movers.LaserMover_B;
import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.GameChara;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;

/**
 * GameChara.draw runs last on every path through draw that does not return null early.
 */
public class PlayerChara
    extends GameChara
{
    /**
     * Only the four plain single-axis moves use this. With frametime 0.02, each step is 240 * 0.02
     * = 4.8. The other speeds in draw (72, 96, 144, 168) are literals and are not derived from it.
     */
    public static final double SPEED = 240;

    /**
     * Every firing branch compares this with ginfo.currenttime against its own threshold (20, 41,
     * 42, 80, 120 or 300), and the burst pauses use it for their 300 and 500 waits. Because it
     * starts at 0, the first shot waits only until currenttime passes the threshold.
     */
    long lastshooting     = 0;        // 前に弾を撃った時刻
    /**
     * Kept between searchBullet calls so each scan resumes at the last free slot found. It is set
     * back to 0 only when a scan runs off the end of the list.
     */
    int searchidx         = 0;        // 次回弾を探す位置
    /**
     * Only its parity is read. Each single straight shot adds 1, so consecutive shots alternate
     * rows: a count of 0 gives y-8+14 = y+6, and a count of 1 gives y-8. Burst branches leave it
     * unchanged.
     */
    int shootcount        = 0;        // ショットカウント
    /**
     * Counts volleys since the last pause. It is shared by the two five-way spreads, which pause
     * after 2 volleys, and the two laser streams, which pause after 21. A count left by one
     * pattern carries into the other. For example, switching to the spread with the count at 15
     * makes it wait for a gap over 300 and reset to 0 before it fires.
     */
    int shotguncount      = 0;        // ショットカウント

    /**
     * Base shot velocity. Branches scale x by 1, 1.5, 2 or 2.5, giving 500, 750, 1000 or 1250. y
     * stays 0 except for the spread offsets.
     */
    Vector2D shootvec = new Vector2D(500, 0);

    /**
     * Below 1, draw skips all input, clamping and HUD work. From 1 up it sets the meter fill width
     * to life_j*30-30, so 1 shows no fill and 7 fills six cells.
     */
    public int life_j = 0;       //コマイヌ

    /**
     * Instance field initialisers run before the constructor body whatever their textual position,
     * so poly_jx below is already filled when the Polygon is built here. Both offset arrays have 7
     * entries, matching the point count passed to Polygon and the 7-step loop in draw.
     */
    public PlayerChara(){
    	poly_jy = new int[]{-15, -5, 0, 3, 15, 15, -2};
    	poly_j = new Polygon(poly_jx, poly_jy, 7);
    	poly_jiki = new Rectangle2D.Double(0, 0, 17, 7);
      // Both meter rectangles start at (100, 365) with size 30×25. draw overwrites
      // lifemeter_x.width and moves lifemeter_y.x for each outlined cell.
      lifemeter_x = new Rectangle2D.Double(100, 365, 30, 25);
      lifemeter_y = new Rectangle2D.Double(100, 365, 30, 25);
	    sfont = new Font("Serif", Font.BOLD, 20);
      size = 1;
    }

    //コマイヌ
    int[] poly_jx = new int[]{-16, 1, 36, -1, -5, -7, -7};
		/**
		 * Offsets from position rather than screen coordinates. draw adds position to each one and
		 * writes the sum into poly_j's point arrays every frame.
		 */
		int[] poly_jy;
		Polygon poly_j;

    //コマイヌの時基地
    Rectangle2D.Double poly_jiki;

    //ライフメーター
    Rectangle2D.Double lifemeter_x;
    Rectangle2D.Double lifemeter_y;

    /**
     * Used only for the SHIELD label.
     */
    private Font sfont;

    /**
     * Runs in this order: plain moves, diagonal corrections, key-8 firing for keys 0-3, moves for
     * keys 4-7, key-8 firing for keys 4-7, clamping, HUD, then super.draw. A branch that finds no
     * free bullet returns null at once. That skips clamping, HUD and super.draw for the frame and
     * leaves lastshooting and the counters for that branch unchanged. Bullets already shown
     * earlier in a burst stay visible.
     */
    @Override
    public GameChara draw(GraphicsInfo ginfo, Stage stage){
        // Inactive ship: no movement, firing or HUD.
        if(life_j<1){
    	  return super.draw(ginfo, stage);
    	}

      // Key 0 decreases x, 1 increases x, 2 decreases y and 3 increases y. Holding key 8 turns
      // these 240 moves off, and the firing branches below apply their own slower moves instead.
      if(ginfo.keystate[0] && ginfo.keystate[8] == false)
	  	    position.x -= SPEED * ginfo.frametime;
	    if(ginfo.keystate[1] && ginfo.keystate[8] == false)
            position.x += SPEED * ginfo.frametime;
	    if(ginfo.keystate[2] && ginfo.keystate[8] == false)
	  	    position.y -=  SPEED * ginfo.frametime;
	    if(ginfo.keystate[3] && ginfo.keystate[8] == false)
	  	    position.y += SPEED * ginfo.frametime;

      //↖進行方向
        if(ginfo.keystate[0] && !ginfo.keystate[1]&&ginfo.keystate[2] && !ginfo.keystate[3]){
            // When exactly keys 0 and 2 are held, 72 is given back on each axis. With key 8 up,
            // the net diagonal speed per axis is then 240-72 = 168; at frametime 0.02 that is
            // -4.8+1.44 = -3.36. These four blocks do not test key 8, so they also add to the
            // firing-branch moves.
            position.x += 72 * ginfo.frametime;
            position.y += 72 * ginfo.frametime;
        }
        //↗
        if(ginfo.keystate[1] && !ginfo.keystate[0]&&ginfo.keystate[2] && !ginfo.keystate[3]){

            position.x -= 72 * ginfo.frametime;
            position.y += 72 * ginfo.frametime;
        }
       //↙
        if(!ginfo.keystate[2] && ginfo.keystate[0]&&ginfo.keystate[3] && !ginfo.keystate[1]){

            position.x += 72 * ginfo.frametime;
            position.y -= 72 * ginfo.frametime;
        }
        //↘
        if(ginfo.keystate[3] && !ginfo.keystate[0]&&!ginfo.keystate[2] && ginfo.keystate[1]){
            position.x -= 72 * ginfo.frametime;
            position.y -= 72 * ginfo.frametime;
        }

	    //『J』弾発射　通常弾　↑
        if(ginfo.keystate[8] && !ginfo.keystate[2]&& !ginfo.keystate[3]&&!ginfo.keystate[0]&&!ginfo.keystate[1]&& !ginfo.keystate[6] && !ginfo.keystate[7] && !ginfo.keystate[4] && !ginfo.keystate[5]){
            // With key 8 held, each of the 16 up/down combinations of keys 0-3 selects exactly one
            // branch from here through the all-four-keys branch. This all-up case applies only
            // when keys 4-7 are also up. It is the fastest single shot: the gap must exceed 41,
            // and speed is 500*2.5 = 1250 along x.
            if(ginfo.currenttime - lastshooting > 41){
                BulletChara bullet = searchBullet(stage);
                if(bullet == null)
                    return null;    // 空きがなくなっている

                // 弾の初期化
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = position.x;
                bullet.position.y = position.y - 8;
                if(shootcount%2==0)// 「y」の値を加算する
                	bullet.position.y += 14;
                bullet.vector.x = shootvec.x*2.5;
                bullet.vector.y = shootvec.y;
                bullet.setVisible(ginfo, true);
                // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
                lastshooting = ginfo.currenttime;
                shootcount++;
            }
     	}

        //『J』弾発射　↑
        if(ginfo.keystate[8] && ginfo.keystate[2]&& !ginfo.keystate[3]&&!ginfo.keystate[0]&&!ginfo.keystate[1]){
    	   // The plain move is off while firing, so holding key 2 moves at 96 instead; at
    	   // frametime 0.02 that is 1.92. These single shots need a gap over 120 and travel at
    	   // 500.
    	   position.y -= 96 * ginfo.frametime;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
              bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
        }

        //『J』弾発射　↓;
        if(ginfo.keystate[8] && !ginfo.keystate[2]&& ginfo.keystate[3]&&!ginfo.keystate[0]&&!ginfo.keystate[1]){
          position.y += 96 * ginfo.frametime;
          if(ginfo.currenttime - lastshooting > 120){
           BulletChara bullet = searchBullet(stage);
           if(bullet == null)
             return null;    // 空きがなくなっている

           // 弾の初期化
           bullet.mover = StraightMover_B.singleton;
           bullet.position.x = position.x;
           bullet.position.y = position.y - 8;
           if(shootcount%2==0)// 「y」の値を加算する
             bullet.position.y += 14;
           bullet.vector.x = shootvec.x;
           bullet.vector.y = shootvec.y;
           bullet.setVisible(ginfo, true);
           // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
           lastshooting = ginfo.currenttime;

           shootcount++;
         }
        }

        //『J』弾発射　↖
        if(ginfo.keystate[8] && ginfo.keystate[2]&& !ginfo.keystate[3] && ginfo.keystate[0] && !ginfo.keystate[1]){
    	   // This moves 72*2 = 144 per axis. The diagonal correction block above also adds 72
    	   // back, so the net is 72; at frametime 0.02 that is -2.88+1.44 = -1.44. The other three
    	   // diagonal firing branches work the same way.
    	   position.y -= 72 * ginfo.frametime *2;
           position.x -= 72 * ginfo.frametime *2;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
        	}
        }
        //『J』弾発射　↗
        if(ginfo.keystate[8] && ginfo.keystate[2]&& !ginfo.keystate[3] && !ginfo.keystate[0] && ginfo.keystate[1]){
    	   position.y -= 72 * ginfo.frametime *2;
           position.x += 72 * ginfo.frametime *2;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
        	}
        }
         //『J』弾発射　↙
        if(ginfo.keystate[8] && !ginfo.keystate[2]&& ginfo.keystate[3] && ginfo.keystate[0] && !ginfo.keystate[1]){
    	   position.y += 72 * ginfo.frametime *2;
           position.x -= 72 * ginfo.frametime *2;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
        	}
        }
        //『J』弾発射　↘
        if(ginfo.keystate[8] && !ginfo.keystate[2]&& ginfo.keystate[3] && !ginfo.keystate[0] && ginfo.keystate[1]){
    	   position.y += 72 * ginfo.frametime *2;
           position.x += 72 * ginfo.frametime *2;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
        	}
        }

        //『J』弾発射　←
        if(ginfo.keystate[8] && !ginfo.keystate[2] && !ginfo.keystate[3] && ginfo.keystate[0]&&!ginfo.keystate[1]){
    	   position.x -= 96 * ginfo.frametime;

      //『J』二段ショットガン
      if(shotguncount>1){
         // Once two volleys have gone out (count > 1), this branch only waits. When the gap
         // exceeds 300 the count drops to 0, and since 300 > 80 the next frame can fire. Nothing
         // is fired in the reset frame itself.
         if(ginfo.currenttime - lastshooting > 300)
         shotguncount=0;
      }else{
      // lastshooting and shotguncount advance once per volley, after the loop. If the pool runs
      // dry mid-loop, draw returns before either is updated.
      if(ginfo.currenttime - lastshooting > 80){
            for(int d=0 ; d < 5; d++){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;

            bullet.position.x = position.x+10;
            bullet.position.y = position.y;

            bullet.vector.x = shootvec.x*2;

            // With d = 0..4 this gives y speeds of -50, -25, 0, 25 and 50, a symmetric fan. Each
            // bullet starts at (x+10, y) with x speed 1000.
            int syazou = -50 + d * 25;
            bullet.vector.y = shootvec.y+syazou;
            bullet.setVisible(ginfo, true);

         }
         lastshooting = ginfo.currenttime;
         shotguncount++;
        }
      }
    }

        //『J』弾発射　→
        if(ginfo.keystate[8] && !ginfo.keystate[2] && !ginfo.keystate[3] && !ginfo.keystate[0]&& ginfo.keystate[1]){
            position.x += 96 * ginfo.frametime;
            // On any gap over 300, fires five bullets in a horizontal row. x+30-d*20 places them
            // at x+30, +10, -10, -30 and -50, all at y+3 with velocity 1000, so they travel as a
            // line. Neither counter is touched.
            if(ginfo.currenttime - lastshooting > 300){
            	for(int d=0 ; d < 5; d++){//5段
                    BulletChara bullet = searchBullet(stage);
                    if(bullet == null)
                        return null;    // 空きがなくなっている

                    // 弾の初期化
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = position.x+30-d*20;
                    bullet.position.y = position.y+3;
                    bullet.vector.x = shootvec.x*2;
                    bullet.vector.y = shootvec.y;
                    bullet.setVisible(ginfo, true);
                }
                lastshooting = ginfo.currenttime;
            }
        }

        // Keys 2 and 3 together cancel out: neither the plain nor the diagonal moves apply, so the
        // ship stays put while firing.
        if(ginfo.keystate[8] && ginfo.keystate[2]&& ginfo.keystate[3]&&!ginfo.keystate[0]&&!ginfo.keystate[1]){
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
        }

        // Keys 0 and 1 together give no movement here either.
        if(ginfo.keystate[8] && !ginfo.keystate[2]&& !ginfo.keystate[3]  && ginfo.keystate[0]&& ginfo.keystate[1]){
        if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
        }

        //↑
        if(ginfo.keystate[8] && ginfo.keystate[2]&& !ginfo.keystate[3]  && ginfo.keystate[0]&& ginfo.keystate[1]){
    	   // With both 0 and 1 held, no diagonal correction applies, since each correction needs
    	   // exactly one of them. Only this 96 move acts.
    	   position.y -= 96 * ginfo.frametime;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
        }

        //　↓
        if(ginfo.keystate[8] && !ginfo.keystate[2]&& ginfo.keystate[3]  && ginfo.keystate[0]&& ginfo.keystate[1]){
    	   position.y += 96 * ginfo.frametime;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
        }

        // Keys 0, 2 and 3: only this leftward 96 move applies.
        if(ginfo.keystate[8] && ginfo.keystate[2]&& ginfo.keystate[3]  && ginfo.keystate[0]&&!ginfo.keystate[1]){
    	   position.x -= 96 * ginfo.frametime;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
        }
        if(ginfo.keystate[8] && ginfo.keystate[2]&& ginfo.keystate[3]  && !ginfo.keystate[0]&&ginfo.keystate[1]){
    	   position.x += 96 * ginfo.frametime;
    	   if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
        }
        }
        // All four keys held: single shots with no movement.
        if(ginfo.keystate[8] && ginfo.keystate[2]&& ginfo.keystate[3]  && ginfo.keystate[0]&&ginfo.keystate[1]){
    	    if(ginfo.currenttime - lastshooting > 120){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている

            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
                bullet.position.y += 14;
            bullet.vector.x = shootvec.x;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }

        }

        //コマイヌ時に戻る
        if(ginfo.keystate[4] && !ginfo.keystate[5]&& !ginfo.keystate[6] && !ginfo.keystate[7])
				    position.x -= 168 * ginfo.frametime;
	      // Together with the key-4 test just above, this forms a second movement set at 168 that
	      // ignores key 8. Each key moves along its own axis only when the other three of keys 4-7
	      // are up.
	      if(ginfo.keystate[5] && !ginfo.keystate[4]&& !ginfo.keystate[6] && !ginfo.keystate[7])
              position.x += 168 * ginfo.frametime;
	      if(ginfo.keystate[6] && !ginfo.keystate[4]&& !ginfo.keystate[7] && !ginfo.keystate[5])
	  	        position.y -= 168 * ginfo.frametime;
	      if(ginfo.keystate[7] && !ginfo.keystate[4]&& !ginfo.keystate[6] && !ginfo.keystate[5])
	  	        position.y += 168 * ginfo.frametime;


        //↖進行方向
        if(ginfo.keystate[4] && !ginfo.keystate[5]&&ginfo.keystate[6] && !ginfo.keystate[7]){
            // When two of keys 4-7 are held, the single-key moves are skipped, so these blocks
            // move along y only. Keys 4+6 or 5+6 give -168 and 4+7 or 5+7 give +168, with x
            // unchanged. Opposite pairs such as 4+5 do not move at all.
            position.y -= 168 * ginfo.frametime;
        }
        //↗
        if(ginfo.keystate[5] && !ginfo.keystate[4]&&ginfo.keystate[6] && !ginfo.keystate[7]){
            position.y -= 168 * ginfo.frametime;
        }
        //↙
        if(!ginfo.keystate[6] && ginfo.keystate[4]&&ginfo.keystate[7] && !ginfo.keystate[5]){
            position.y += 168 * ginfo.frametime;
        }
        //↘
        if(ginfo.keystate[7] && !ginfo.keystate[4]&&!ginfo.keystate[6] && ginfo.keystate[5]){
            position.y += 168 * ginfo.frametime;
        }


        //『I』弾発射　↑
        if(ginfo.keystate[8] && ginfo.keystate[6]&& !ginfo.keystate[7]&&!ginfo.keystate[4]&& !ginfo.keystate[5]){
            // While the count is at most 20, a volley fires on any gap over 20. Counts 0 through
            // 20 give 21 volleys of two before the count reaches 21. After that nothing fires
            // until a gap over 500 resets the count to 0.
            if(shotguncount>20){
               if(ginfo.currenttime - lastshooting > 500)
               shotguncount=0;
            }else{

            if(ginfo.currenttime - lastshooting > 20){
                for(int d=0 ; d < 2; d++){

                BulletChara bullet = searchBullet(stage);
                if(bullet == null)
                    return null;    // 空きがなくなっている

                bullet.mover = LaserMover_B.singleton;

                // d = 0, 1 places the two lasers at x+6 and x-12, both at y+3. Each travels at 750
                // along x using LaserMover_B.
                bullet.position.x = position.x+6-d*18;
                bullet.position.y = position.y+3;

                bullet.vector.x = shootvec.x*1.5;


                bullet.vector.y = shootvec.y;
                bullet.setVisible(ginfo, true);
             }
             lastshooting = ginfo.currenttime;
             shotguncount++;
          }
        }
        }
        //『I』弾発射　↓
        if(ginfo.keystate[8] && !ginfo.keystate[6]&& ginfo.keystate[7]&&!ginfo.keystate[4]&& !ginfo.keystate[5]){
            // Same laser stream and shared counter as key 6. Only the key-4-7 movement block above
            // tells the two keys apart.
            if(shotguncount>20){
              if(ginfo.currenttime - lastshooting > 500)
              shotguncount=0;
            }else{
            if(ginfo.currenttime - lastshooting > 20){
              for(int d=0 ; d < 2; d++){
                BulletChara bullet = searchBullet(stage);
                if(bullet == null)
                  return null;    // 空きがなくなっている
                bullet.mover = LaserMover_B.singleton;
                bullet.position.x = position.x+6-d*18;
                bullet.position.y = position.y+3;
                bullet.vector.x = shootvec.x*1.5;
                bullet.vector.y = shootvec.y;
                bullet.setVisible(ginfo, true);
              }
              lastshooting = ginfo.currenttime;
              shotguncount++;
            }
          }
        }
        //『I』弾発射　
        if(ginfo.keystate[8] && !ginfo.keystate[6]&& !ginfo.keystate[7]&&!ginfo.keystate[4]&& ginfo.keystate[5]){
    	  // Matches the all-keys-up shot with a threshold of 42 instead of 41. It does not check
    	  // keys 0-3, but a branch that has already fired this frame leaves a zero gap here.
    	  if(ginfo.currenttime - lastshooting > 42){
            BulletChara bullet = searchBullet(stage);
            if(bullet == null)
                return null;    // 空きがなくなっている
            // 弾の初期化
            bullet.mover = StraightMover_B.singleton;
            bullet.position.x = position.x;
            bullet.position.y = position.y - 8;
            if(shootcount%2==0)// 「y」の値を加算する
              bullet.position.y += 14;
            bullet.vector.x = shootvec.x*2.5;
            bullet.vector.y = shootvec.y;
            bullet.setVisible(ginfo, true);
            // 最後に弾を撃った時刻を保存し、ショットカウンタ+1
            lastshooting = ginfo.currenttime;
            shootcount++;
         }
    	}
        //『I』二段ショットガン
        if(ginfo.keystate[8] && !ginfo.keystate[6]&& !ginfo.keystate[7]&&ginfo.keystate[4]&& !ginfo.keystate[5]){
          // Same two-volley spread as the key-0 branch, with the same counter and thresholds.
          if(shotguncount>1){
            if(ginfo.currenttime - lastshooting > 300)
            shotguncount=0;
         }else{
         if(ginfo.currenttime - lastshooting > 80){
              for(int d=0 ; d < 5; d++){
                BulletChara bullet = searchBullet(stage);
                if(bullet == null)
                  return null;    // 空きがなくなっている
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = position.x+10;
                bullet.position.y = position.y;
                bullet.vector.x = shootvec.x*2;
                int syazou = -50 + d * 25;
                bullet.vector.y = shootvec.y+syazou;
                bullet.setVisible(ginfo, true);
              }
            lastshooting = ginfo.currenttime;
            shotguncount++;
          }
         }
        }


//はみ出さない処理
      if(position.x < 20)
		      position.x = 20;
	    // With the x check above, this keeps position within x 20-1000 and y 60-350 after all
	    // moves; for example, x = 1004.8 becomes 1000. It is reached only when no branch returned
	    // early.
	    if(position.x > 1000)
		      position.x = 1000;
	    if(position.y < 60)
		      position.y = 60;
	    if(position.y > 350)
		      position.y = 350;


    // The blue fill starts at x 100 with width life_j*30-30; for life_j 4 that is 90, covering
    // three cells. The gray loop then outlines seven 30-wide cells at x 100, 130, …, 280. Since
    // life_j is at least 1 here, the width is never negative.
    ginfo.g.setColor(Color.BLUE);
    //ライフメーター
    lifemeter_x.width = life_j*30-30;
    ginfo.g.fill(lifemeter_x);
    ginfo.g.setColor(Color.GRAY);
    for(int w =0; w<7; w++){
     lifemeter_y.x = 100 +w*30;
     ginfo.g.draw(lifemeter_y);
    }
    ginfo.g.setFont(sfont);
    ginfo.g.setColor(new Color(0.0f, 0.2f, 1.0f, 1.0f));
    ginfo.g.drawString("SHIELD", 19, 384);
    ginfo.g.setColor(Color.WHITE);
    // Rebuilds the ship outline each frame by writing position plus each offset into poly_j's
    // point arrays, then fills it.
    for(int p=0; p<7; p++){
		  poly_j.xpoints[p] = (int)(position.x+poly_jx[p]);
		  poly_j.ypoints[p] = (int)(position.y+poly_jy[p]);
	  }
	  ginfo.g.fill(poly_j);
    ginfo.g.setColor(new Color(0.0f, 0.5f, 1.0f, 1.0f));
    // Fills a 17×7 rectangle over the outline, with its left edge 12 left of position.x and its
    // top at position.y.
    poly_jiki.x = position.x -12;
    poly_jiki.y = position.y;
    ginfo.g.fill(poly_jiki);



    // The base class draws last and supplies the return value.
    return super.draw(ginfo, stage);
    }

    /**
     * Scans stage.getBullets_J() from searchidx for the first bullet whose visible flag is false
     * and returns it without advancing searchidx. The same slot therefore comes back until the
     * caller makes it visible, which draw does at once with setVisible(ginfo, true). An empty list
     * returns null immediately.
     */
    public BulletChara searchBullet(Stage stage)
    {
        ArrayList<BulletChara> bullets_j = stage.getBullets_J();

        int count = bullets_j.size();
	    while(searchidx < count){
	  	    if(!bullets_j.get(searchidx).visible) {  // 見つけた
	  	        return bullets_j.get(searchidx);
	  	    }
	  	    searchidx++;
	    }

	    // Slots before the starting index are not rechecked in this call. The next call starts
	    // again at 0 and may find one there.
	    searchidx = 0;

            return null;    // なかった
    }
}
