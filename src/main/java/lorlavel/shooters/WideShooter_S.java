/*
 * Fires a wider, slower fan of four bullets at speed 200 from the enemy around the line to the
 * player, with StraightMover_B. A bullet pool running dry stops the fan early, keeping those
 * already placed. Directions come fresh from current positions each call.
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

public class WideShooter_S extends Shooter{
	private Vector2D v=new Vector2D();
	Ellipse2D.Double hassya_b=new Ellipse2D.Double(0,0,18,18);
	public void shoot( GraphicsInfo ginfo,Stage stage){
		BulletChara bullet;
		double r;
		double norl;
		// norl normalizes the offset and scaling by 200 gives length 200, e.g. offset (120, -160)
		// has norl 200 and stays (120, -160).
		norl=Math.sqrt((stage.getPlayer().position.x-stage.getEnemy().position.x)*(stage.getPlayer().position.x-stage.getEnemy().position.x)
				+(stage.getPlayer().position.y-stage.getEnemy().position.y)*(stage.getPlayer().position.y-stage.getEnemy().position.y));
		
		v.x=(stage.getPlayer().position.x-stage.getEnemy().position.x)/norl*200;
		v.y=(stage.getPlayer().position.y-stage.getEnemy().position.y)/norl*200;
		
		r=-30*Math.PI/180;
		v.rotateVector(r);

		// From -30 degrees in steps of 20, the four bullets leave at -30, -10, +10, +30 relative
		// to the aim, since each bullet copies v before it is rotated.
		r=20*Math.PI/180;
		
		for(int i=0;i<4;i++){
			bullet=stage.searchBullet();			
			if(bullet==null)return;
			bullet.mover=StraightMover_B.singleton;
			bullet.position.x=stage.getEnemy().position.x;
			bullet.position.y=stage.getEnemy().position.y;
			bullet.vector.x=v.x;
			bullet.vector.y=v.y;
			ginfo.g.setColor(new Color(1,1,0,0.8f));
			hassya_b.x=bullet.position.x-14;
			hassya_b.y=bullet.position.y-9;
			ginfo.g.fill(hassya_b);
			bullet.setVisible(ginfo, true);
			v.rotateVector(r);
		}
	}
	public static WideShooter_S singleton=new WideShooter_S();
	
	
}
