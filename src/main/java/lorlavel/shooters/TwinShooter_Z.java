/*
 * Fires six zako at -800 on x with StraightMover_Z, three above and three below the enemy, leaving
 * no shot at its own height.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class TwinShooter_Z extends Shooter{
	Ellipse2D.Double hassya_z=new Ellipse2D.Double(0,0,18,18);
	public void shoot( GraphicsInfo ginfo,Stage stage){						//ThreeWayLaser
		ZakoChara zako;
		for(int i=0;i<6;i++){
			zako=stage.searchZako();
			if(zako==null)return;
			zako.mover=StraightMover_Z.singleton;	
			// For i=0..2 the y offsets are -120, -80, -40 with x offsets -20, -16, -12; for i=3..5
			// they mirror as +40, +80, +120 with x offsets -12, -16, -20.
			if(i<3){
				zako.position.x=stage.getEnemy().position.x-20+i*4;
				zako.position.y=stage.getEnemy().position.y-120+i*40;
			}else{
				zako.position.x=stage.getEnemy().position.x-12-4*(i-3);
				zako.position.y=stage.getEnemy().position.y+40+(i-3)*40;
			}
			zako.vector.x=-800;
			zako.vector.y=0;
			ginfo.g.setColor(new Color(1,1,0,0.8f));
			hassya_z.x=zako.position.x-14;
			hassya_z.y=zako.position.y-9;
			ginfo.g.fill(hassya_z);
			zako.setVisible(ginfo,true);
		}
	}
	public static TwinShooter_Z singleton=new TwinShooter_Z();
}
