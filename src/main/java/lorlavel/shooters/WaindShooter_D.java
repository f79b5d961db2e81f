/*
 * Fires three zako at speed 300 from a point below the enemy (+25, +110), fanned 20 degrees apart
 * with StraightMover_Z. The whole fan sways over time through Effect.linear feeding a sine. v is
 * rebuilt from (0, 300) on each call.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Effect;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;

public class WaindShooter_D extends Shooter{
	private Vector2D v=new Vector2D();
	Ellipse2D.Double hassya_z=new Ellipse2D.Double(0,0,18,18);
	public void shoot( GraphicsInfo ginfo,Stage stage){
		ZakoChara zako;
		double r;
		double furi;
		double sayu;
		furi=Effect.linear(ginfo, 3000L, 0.0, 2*Math.PI);
		// sayu stays within -20..20 since sin is bounded, so the first shot's rotation from (0,
		// 300) lies between 60 and 100 degrees and the other two follow at +20 and +40.
		sayu=Math.sin(furi)*20;
		v.x=0;
		v.y=300;
		r=(80+sayu)/180*Math.PI;
		v.rotateVector(r);

		r=20*Math.PI/180;
		
		for(int i=0;i<3;i++){
			zako=stage.searchZako();	
			if(zako==null)return;
			zako.mover=StraightMover_Z.singleton;
			zako.position.x=stage.getEnemy().position.x+25;
			zako.position.y=stage.getEnemy().position.y+110;
			zako.vector.x=v.x;
			zako.vector.y=v.y;
			v.rotateVector(r);
			ginfo.g.setColor(new Color(1,1,0,0.8f));
			hassya_z.x=zako.position.x-14;
			hassya_z.y=zako.position.y-9;
			ginfo.g.fill(hassya_z);
			zako.setVisible(ginfo, true);
		}
	}
	public static WaindShooter_D singleton=new WaindShooter_D();

}
