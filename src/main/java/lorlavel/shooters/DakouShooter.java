package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.DakouMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

//ミサイル
public class DakouShooter extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		ZakoChara zako = stage.searchZako();
		if (zako == null) return;
		zako.mover = DakouMover.singleton;
		// From the right edge at a random height the player can reach (y 60 to 350), flying left
		// at 300 while DakouMover sways it up and down.
		zako.position.x = 1280;
		zako.position.y = 60+Math.random()*290;
		zako.vector.x = -300;
		zako.vector.y = 0;

		zako.setVisible(ginfo, true);
	}

	static public DakouShooter singleton = new DakouShooter();
}
