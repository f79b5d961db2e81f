/*
 * Fires one leftward shot from the enemy. It takes a free ZakoChara, gives it LaserMover, and
 * places it 4 left of and 3 below the enemy moving at -300 on x. It then paints a flash there, and
 * does nothing at all when no zako is free.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.LaserMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class LaserShooter extends Shooter{
	Ellipse2D.Double hassya_z=new Ellipse2D.Double(0,0,18,18);
	public void shoot( GraphicsInfo ginfo,Stage stage){		//DoubleLaser
		ZakoChara zako=stage.searchZako();
		
		if(zako==null)return;
		zako.mover=LaserMover.singleton;	
		zako.position.x=stage.getEnemy().position.x-4;
		zako.position.y=stage.getEnemy().position.y+3;
		zako.vector.x=-300;
		zako.vector.y=0;
		// The arguments widen to floats, so this is the float Color constructor: full yellow at
		// 80% alpha.
		ginfo.g.setColor(new Color(1,1,0,0.8f));
		hassya_z.x=zako.position.x-12;
		hassya_z.y=zako.position.y-9;
		ginfo.g.fill(hassya_z);
		zako.setVisible(ginfo,true);
	}
	public static LaserShooter singleton=new LaserShooter();		//singletonÉpÉ^Å[Éììdéq
}
