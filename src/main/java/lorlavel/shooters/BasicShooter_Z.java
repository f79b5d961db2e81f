/*
 * Fires two ZakoChara 140 left of the enemy at y offsets -30 and +30, each with vector (-300, 0)
 * under StraightMover_Z, and draws a yellow flash at each spawn. If searchZako returns null on the
 * second pass, the first shot stays fired.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class BasicShooter_Z extends Shooter
{
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		for(int i =0; i<2; i++){
			ZakoChara zako = stage.searchZako();
			if (zako == null) return;
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = stage.getEnemy().position.x - 140 ;
			// i=0 gives enemy y-30 and i=1 gives y+30, 60 apart.
			zako.position.y = stage.getEnemy().position.y - 30+i*60;
			zako.vector.x = -300;
			zako.vector.y = 0;

			ginfo.g.setColor(new Color(1f, 1f, 0f, 0.8f)); //yellow 0.8
			hassya_z.x = zako.position.x - 14 ;
			hassya_z.y = zako.position.y - 9 ;
			ginfo.g.fill(hassya_z);

			zako.setVisible(ginfo, true);
		}
	}

	static public BasicShooter_Z singleton = new BasicShooter_Z();
}
