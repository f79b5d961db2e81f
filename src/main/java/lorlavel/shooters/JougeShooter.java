package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

//UFO 上から下へ
public class JougeShooter extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		ZakoChara teisatu = stage.searchTeisatu();
		if (teisatu == null) return;
		teisatu.mover = StraightMover_Z.singleton;
		// From the top edge at a random column, moving down at 200.
		teisatu.position.x = Math.random()*1280;
		teisatu.position.y = 0;
		teisatu.vector.x = 0;
		teisatu.vector.y = 200;

		teisatu.setVisible(ginfo, true);
	}

	static public JougeShooter singleton = new JougeShooter();
}
