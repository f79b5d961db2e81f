/*
 * Sends one HaikeChara from searchHikari from x=1280, y=23 at -3000 on x with StraightMover_H,
 * without using the enemy's position; no free one means no shot.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_H;
import lorlavel.supers.HaikeChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class TwinShooter_R extends Shooter{		
	public void shoot( GraphicsInfo ginfo,Stage stage){
		HaikeChara hikari;
		hikari=stage.searchHikari();
		if(hikari==null)return;
		hikari.mover=StraightMover_H.singleton;	
		hikari.position.x=1280;
		hikari.position.y=23;
		hikari.vector.x=-3000;
		hikari.vector.y=0;
		hikari.setVisible(ginfo,true);
	}
	public static TwinShooter_R singleton=new TwinShooter_R();
}
