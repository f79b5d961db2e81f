/*
 * Spawns up to six ZakoChara from searchYuudou in a row at y 400, x 100 to 1100 in steps of 200.
 * They start with vector (30, 30) under ChaseMover until its first re-aim.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.ChaseMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class ChaseShooter extends Shooter
{

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		// Returns at the first null, leaving the earlier ones placed.
		for(int i=0;i<6; i++){
			ZakoChara yuudou = stage.searchYuudou();
			if (yuudou == null) return;
			yuudou.mover = ChaseMover.singleton;
			yuudou.position.x = 100+i*200;
			yuudou.position.y = 400;
			yuudou.vector.x = 30;
			yuudou.vector.y = 30;
			yuudou.setVisible(ginfo, true);
		}
	}

	static public ChaseShooter singleton = new ChaseShooter();
}
