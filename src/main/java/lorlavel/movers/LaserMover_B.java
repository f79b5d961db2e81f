/*
 * Slides a BulletChara along x by its vector and pins its y to the player's y plus 3, so it
 * follows the player vertically; it is hidden past a 32-unit margin.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.BulletChara;
import lorlavel.supers.BulletMover;
import lorlavel.supers.Stage;

public class LaserMover_B extends BulletMover
{
	public void move(GraphicsInfo ginfo, Stage stage, BulletChara bullet)
	{
		// 画面外に出たら消滅処理
		if (bullet.position.x < -32 || bullet.position.x > stage.getWidth()+32
			|| bullet.position.y < -32 || bullet.position.y > stage.getHeight()+32)
		{
			bullet.visible = false;
		}
		bullet.position.x += bullet.vector.x * ginfo.frametime; // 位置を更新
		// Vector y never applies; y is overwritten every call.
		bullet.position.y = stage.getPlayer().position.y + 3;
	}

	static public LaserMover_B singleton = new LaserMover_B();
}
