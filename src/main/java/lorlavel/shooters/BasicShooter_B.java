/*
 * Fires one BulletChara from the enemy's position with vector (-200, 0) under StraightMover_B. A
 * yellow 18×18 flash is drawn at offset (-14, -9) from the spawn point. Nothing happens when
 * searchBullet returns null.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class BasicShooter_B extends Shooter
{
	Ellipse2D.Double hassya_b = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		BulletChara bullet = stage.searchBullet();
		if (bullet == null) return;
		bullet.mover = StraightMover_B.singleton;
		bullet.position.x = stage.getEnemy().position.x ;
		bullet.position.y = stage.getEnemy().position.y;
		bullet.vector.x = -200;
		bullet.vector.y = 0;

		// The flash goes into ginfo.g in the same frame as the spawn, before the bullet is made
		// visible.
		ginfo.g.setColor(new Color(1f, 1f, 0f, 0.8f)); //yellow 0.8
		hassya_b.x = bullet.position.x - 14 ;
		hassya_b.y = bullet.position.y - 9;
		ginfo.g.fill(hassya_b);

		bullet.setVisible(ginfo, true);
	}

	static public BasicShooter_B singleton = new BasicShooter_B();
}
