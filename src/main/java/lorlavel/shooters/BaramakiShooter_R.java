/*
 * Fires two ZakoChara from stage.searchZako, 21 left of the enemy at y offsets -80 and +80, with a
 * shared random x speed and a random tilt within ±15 degrees each. A translucent yellow flash is
 * drawn at each spawn, and the call stops at the first null slot.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

//ばらまき屋
public class BaramakiShooter_R extends Shooter
{
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{

		// Drawn once per call, so both shots share speed; sp_h 5 gives x speed -250 before
		// rotation.
		double sp_h = Math.random()*10;

		for(int i =0; i<2; i++){
			// Maps a random value in [0,1) to [-15,15) degrees, then to radians.
			double angle = (Math.random()*30-15)/180*Math.PI;
			ZakoChara zako = stage.searchZako();
			if (zako == null) return;
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = stage.getEnemy().position.x - 21 ;
			zako.position.y = stage.getEnemy().position.y - 80+i*160;
			zako.vector.x = -150-sp_h*20;
			zako.vector.y = 0;
			zako.vector.rotateVector(angle); //ランダムに角度をずらす
			ginfo.g.setColor(new Color(1f, 1f, 0f, 0.8f)); //yellow 0.8
			hassya_z.x = zako.position.x - 14 ;
			hassya_z.y = zako.position.y - 9 ;
			ginfo.g.fill(hassya_z);

			zako.setVisible(ginfo, true);
		}
	}

	static public BaramakiShooter_R singleton = new BaramakiShooter_R();
}
