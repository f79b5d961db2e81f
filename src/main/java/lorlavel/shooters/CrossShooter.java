/*
 * Fires a three-bullet fan from the enemy toward the player. It builds a vector of length 200
 * along the enemy-to-player direction, turns it back 8 degrees, then spawns bullets at -8, 0 and
 * +8 degrees, rotating after each copy. Each shot draws a yellow flash and uses StraightMover_B.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;

public class CrossShooter extends Shooter
{
	/**
	 * Scratch aim vector; it is overwritten at the start of every shoot, so nothing carries
	 * between calls.
	 */
	private Vector2D v = new Vector2D(); //作業用
	Ellipse2D.Double hassya_b = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo, Stage stage)
	{

		// Enemy-to-player distance, used to make the direction unit length; when both positions
		// are equal it is 0, and 0/0 gives NaN components.
		double norl = Math.sqrt((stage.getPlayer().position.x - stage.getEnemy().position.x)*(stage.getPlayer().position.x - stage.getEnemy().position.x) + (stage.getPlayer().position.y - stage.getEnemy().position.y)*(stage.getPlayer().position.y - stage.getEnemy().position.y));
		// Example: player 300 right and 400 below the enemy gives norl 500 and v = (120, 160),
		// length 200.
		v.x = (stage.getPlayer().position.x - stage.getEnemy().position.x)/norl*200;
		v.y = (stage.getPlayer().position.y - stage.getEnemy().position.y)/norl*200;

		//角度を設定
		double angle =-Math.PI / 180 *8;
		v.rotateVector(angle);

		angle = Math.PI / 180 *8; //1発ごとの回転角

		for(int i =0; i<3; i++){
			BulletChara bullet = stage.searchBullet();
			if (bullet == null) return;
			bullet.mover = StraightMover_B.singleton;
			bullet.position.x = stage.getEnemy().position.x ;
			bullet.position.y = stage.getEnemy().position.y;
			bullet.vector.x = v.x;
			bullet.vector.y = v.y;
			ginfo.g.setColor(new Color(1f, 1f, 0f, 0.8f)); //yellow 0.8
			hassya_b.x = bullet.position.x - 14 ;
			hassya_b.y = bullet.position.y - 9 ;
			ginfo.g.fill(hassya_b);
			bullet.setVisible(ginfo, true);
			// The rotation runs after the copy, so bullet i gets -8+8i degrees; the last rotation
			// leaves v at +16, which this call does not use.
			v.rotateVector(angle); //ベクトルをローテ
		}
	}

	static public CrossShooter singleton = new CrossShooter();
}
