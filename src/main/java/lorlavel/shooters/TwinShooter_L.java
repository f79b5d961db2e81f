/*
 * Fires a pair of zako side by side from just left of the enemy, at y offsets -8 and +6 (14
 * apart), both moving at -600 on x with StraightMover_Z. Each gets its own yellow flash, and the
 * shared hassya_z ellipse is moved, not recreated, for each one.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class TwinShooter_L extends Shooter{
	Ellipse2D.Double hassya_z=new Ellipse2D.Double(0,0,18,18);
	public void shoot( GraphicsInfo ginfo,Stage stage){			//WideLaser
		ZakoChara zako;
		for(int i=0;i<2;i++){
			zako=stage.searchZako();
			if(zako==null)return;
			zako.mover=StraightMover_Z.singleton;	
			zako.position.x=stage.getEnemy().position.x-5;
			zako.position.y=stage.getEnemy().position.y-8+i*14;
			zako.vector.x=-600;
			zako.vector.y=0;
			ginfo.g.setColor(new Color(1,1,0,0.8f));
			hassya_z.x=zako.position.x-14;
			hassya_z.y=zako.position.y-9;
			ginfo.g.fill(hassya_z);
			zako.setVisible(ginfo,true);
		}
	}
	public static TwinShooter_L singleton=new TwinShooter_L();		//singletonÉpÉ^Å[Éììdéq
}
