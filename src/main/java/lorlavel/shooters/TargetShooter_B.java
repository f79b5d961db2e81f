/*
 * Launches two teisatu characters from x=100, one at y=0 and one at y=400. Each gets AccelMover
 * and an initial vector of length 100 aimed at the player's position at this moment, since
 * subVector removes the spawn point before normalize. A missing teisatu ends the call, keeping any
 * already launched.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.AccelMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;

public class TargetShooter_B extends Shooter{
	private Vector2D v=new Vector2D();
	public void shoot( GraphicsInfo ginfo,Stage stage){
		ZakoChara teisatu;
		for(int i=0;i<2;i++){
			teisatu=stage.searchTeisatu();
			
			if(teisatu==null)return;
			teisatu.mover=AccelMover.singleton;		//aMoverを選択
			teisatu.position.x=100;
			teisatu.position.y=0+i*400;
			teisatu.vector.x=stage.getPlayer().position.x;
			teisatu.vector.y=stage.getPlayer().position.y;
			v.x=teisatu.position.x;
			v.y=teisatu.position.y;
			(teisatu.vector).subVector(v);
			(teisatu.vector).normalize();
			teisatu.vector.x*=(100);
			teisatu.vector.y*=(100);
			teisatu.setVisible(ginfo, true);
		}
	}
	public static TargetShooter_B singleton=new TargetShooter_B();		//singletonパターン働き者
}
