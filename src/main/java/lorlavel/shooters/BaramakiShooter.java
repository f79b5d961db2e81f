/*
 * Fires two ZakoChara taken from stage.searchZako, placed 41 left of the enemy at y offsets -40
 * and +40. Both share one random x speed between -150 and -350 and each gets its own random tilt
 * within ±15 degrees. A yellow 18×18 flash is drawn at each spawn point, and the call stops early
 * once searchZako returns null.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class BaramakiShooter extends Shooter
{
	/**
	 * Flash shape reused for every shot; only its x and y change.
	 */
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		double sp_h = Math.random()*10;
		for(int i =0; i<2; i++){
			double angle = (Math.random()*30-15)/180*Math.PI;
			ZakoChara zako = stage.searchZako();
			if (zako == null) return;
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = stage.getEnemy().position.x - 41 ;
			zako.position.y = stage.getEnemy().position.y - 40+i*80;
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

	static public BaramakiShooter singleton = new BaramakiShooter();
}
