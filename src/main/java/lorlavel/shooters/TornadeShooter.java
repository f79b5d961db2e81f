/*
 * Releases one teisatu at the enemy's position with TornadeMover and a starting vector of (0,
 * 400), which points toward larger y; nothing happens when the stage has no free teisatu.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.TornadeMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class TornadeShooter extends Shooter{
	public void shoot( GraphicsInfo ginfo,Stage stage){
		ZakoChara teisatu=stage.searchTeisatu();
		if(teisatu==null)return;
		teisatu.mover=TornadeMover.singleton;
		teisatu.position.x=stage.getEnemy().position.x;
		teisatu.position.y=stage.getEnemy().position.y;
		teisatu.vector.x=0;
		teisatu.vector.y=+400;
		teisatu.setVisible(ginfo, true);
	}
	public static TornadeShooter singleton=new TornadeShooter();		//singletonパターン働き者
}
