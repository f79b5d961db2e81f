/*
 * Slides a ZakoChara along x by its vector and pins its y to the stage enemy's y plus 3, so it
 * follows the enemy vertically; it is hidden past a 32-unit margin.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

public class LaserMover extends ZakoMover
{
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// 画面外に出たら消滅処理
		if (zako.position.x < -32 || zako.position.x > stage.getWidth()+32
			|| zako.position.y < -32 || zako.position.y > stage.getHeight()+32)
		{
			zako.visible = false;
		}

		zako.position.x += zako.vector.x * ginfo.frametime; // 位置を更新
		// Vector y is ignored here; y is reset each call instead of being integrated.
		zako.position.y = stage.getEnemy().position.y + 3;
	}

	static public LaserMover singleton = new LaserMover();
}
