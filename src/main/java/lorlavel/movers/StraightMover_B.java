package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.BulletChara;
import lorlavel.supers.BulletMover;
import lorlavel.supers.Stage;

public class StraightMover_B extends BulletMover
{
	/**
	 * Straight-line motion at vector per frametime; hidden once 32 past any edge, like
	 * LaserMover_B.
	 */
	public void move(GraphicsInfo ginfo, Stage stage, BulletChara bullet)
	{
		// 画面外に出たら消滅処理
		if (bullet.position.x < -32 || bullet.position.x > stage.getWidth()+32
			|| bullet.position.y < -32 || bullet.position.y > stage.getHeight()+32)
		{
			bullet.visible = false;
		}

		bullet.position.x += bullet.vector.x * ginfo.frametime; // 位置を更新
		bullet.position.y += bullet.vector.y * ginfo.frametime;
	}

	static public StraightMover_B singleton = new StraightMover_B();
}
