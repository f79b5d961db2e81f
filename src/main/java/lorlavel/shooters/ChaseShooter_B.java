/*
 * Spawns one ZakoChara from searchYuudou at the enemy's position, with vector (50, 50) under
 * ChaseMover, which it keeps until its first re-aim; it does nothing when searchYuudou returns
 * null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.ChaseMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class ChaseShooter_B extends Shooter
{

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
			ZakoChara yuudou = stage.searchYuudou();
			if (yuudou == null) return;
			yuudou.mover = ChaseMover.singleton;
			// The chara starts exactly on the enemy.
			yuudou.position.x = stage.getEnemy().position.x ;
			yuudou.position.y = stage.getEnemy().position.y ;
			yuudou.vector.x = 50;
			yuudou.vector.y = 50;
			yuudou.setVisible(ginfo, true);
	}

	static public ChaseShooter_B singleton = new ChaseShooter_B();
}
