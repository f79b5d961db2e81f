package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

public class StraightMover_Z extends ZakoMover
{
	/**
	 * Straight-line motion at vector per frametime; hidden once 32 past any edge, like
	 * LaserMover.
	 */
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// 画面外に出たら消滅処理
		if (zako.position.x < -32 || zako.position.x > stage.getWidth()+32
			|| zako.position.y < -32 || zako.position.y > stage.getHeight()+32)
		{
			zako.visible = false;
		}

		zako.position.x += zako.vector.x * ginfo.frametime; // 位置を更新
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	static public StraightMover_Z singleton = new StraightMover_Z();
}
