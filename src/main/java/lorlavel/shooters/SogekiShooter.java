/*
 * Fires up to eight bullets from the enemy toward the player's current position, all on the same
 * line but at rising speeds, so they leave as a stretched column. Each bullet's vector becomes
 * player position minus spawn point through subVector, is normalized, then is scaled. A pool
 * running dry ends the loop early.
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

public class SogekiShooter extends Shooter{
	private Vector2D v=new Vector2D();
	Ellipse2D.Double hassya_b=new Ellipse2D.Double(0,0,18,18);
	public void shoot( GraphicsInfo ginfo,Stage stage){
		BulletChara bullet;
		for(int i=0;i<8;i++){
			bullet=stage.searchBullet();			
			if(bullet==null)return;
			bullet.mover=StraightMover_B.singleton;
			bullet.position.x=stage.getEnemy().position.x;
			bullet.position.y=stage.getEnemy().position.y;
			bullet.vector.x=stage.getPlayer().position.x;
			bullet.vector.y=stage.getPlayer().position.y;
			v.x=bullet.position.x;
			v.y=bullet.position.y;
			(bullet.vector).subVector(v);
			(bullet.vector).normalize();
			// Speed rises by 40 per bullet: 200 for i=0, 240 for i=1, up to 480 for i=7.
			bullet.vector.x*=(200+i*40);
			bullet.vector.y*=(200+i*40);
			ginfo.g.setColor(new Color(1,1,0,0.8f));
			hassya_b.x=bullet.position.x-14;
			hassya_b.y=bullet.position.y-9;
			ginfo.g.fill(hassya_b);
			bullet.setVisible(ginfo, true);
		}
	}
	
	public static SogekiShooter singleton=new SogekiShooter();		//singletonパターン働き者
}
