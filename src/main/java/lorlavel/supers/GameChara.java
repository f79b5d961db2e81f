package lorlavel.supers;

import java.awt.geom.Point2D;

import lorlavel.GraphicsInfo;

public class GameChara {
	public Point2D.Double position=new Point2D.Double(100.00,100.00);
	public Point2D.Double center=new Point2D.Double();
	public double angle=0.00;
	public boolean visible=true;
	public double size;
	public GameChara draw(GraphicsInfo ginfo,Stage stage) {
		if(!visible) return this;
		
		return this;
	}
	private Vector2D v=new Vector2D();
	public boolean hitTest(GameChara gc) {
		v.x=this.position.x-gc.position.x;
		v.y=this.position.y-gc.position.y;
		double l=v.lengthSquare();
		// Compares squared distance with the square of the summed sizes: sizes 3 and 4 hit below
		// distance 7.
		double l2=(this.size+gc.size)*(this.size+gc.size);
		if(l<l2) return true;
		return false;
	}
}
