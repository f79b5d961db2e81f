/*
 * Launches two teisatu characters from x=1280, one at y=85 and one at y=345 (85+260). Each gets
 * AccelMover and a starting vector of length 100 pointing at where the player is now, found by
 * subtracting the spawn point and normalizing. If the stage has no free teisatu, the remaining
 * launches are skipped.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.AccelMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;

public class TargetShooter extends Shooter{
	private Vector2D v=new Vector2D();
	public void shoot( GraphicsInfo ginfo,Stage stage){
		ZakoChara teisatu;
		for(int i=0;i<2;i++){
			teisatu=stage.searchTeisatu();
			
			if(teisatu==null)return;
			teisatu.mover=AccelMover.singleton;		//aMoverを選択
			teisatu.position.x=1280;
			teisatu.position.y=85+i*260;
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
	public static TargetShooter singleton=new TargetShooter();		//singletonパターン働き者
}
