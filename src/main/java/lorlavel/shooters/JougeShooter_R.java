package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

//UFO 下から上へ
public class JougeShooter_R extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		ZakoChara teisatu = stage.searchTeisatu();
		if (teisatu == null) return;
		teisatu.mover = StraightMover_Z.singleton;
		// The reverse of JougeShooter: from the bottom edge at a random column, moving up at 200.
		teisatu.position.x = Math.random()*1280;
		teisatu.position.y = 400;
		teisatu.vector.x = 0;
		teisatu.vector.y = -200;

		teisatu.setVisible(ginfo, true);
	}

	static public JougeShooter_R singleton = new JougeShooter_R();
}
