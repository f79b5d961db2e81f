package lorlavel.supers;

/**
 * Two-dimensional vector for positions, speeds and hit tests. Every operation changes this vector
 * in place.
 */
public class Vector2D {
	public double x;
	public double y;
	public Vector2D() {
	}
	public Vector2D(double x,double y) {
		this.x=x;
		this.y=y;
	}
	public double lengthSquare() {
		return x*x+y*y;
	}
	public void subVector(Vector2D v) {
		x-=v.x;
		y-=v.y;
	}
	public void normalize() {
		double l=Math.sqrt(lengthSquare());
		x/=l;
		y/=l;
	}
	/**
	 * Turns by r radians; with y pointing down a positive r turns clockwise on screen, so (0,300)
	 * turned by 60 degrees points left and down.
	 */
	public void rotateVector(double r) {
		double nx=x*Math.cos(r)-y*Math.sin(r);
		y=x*Math.sin(r)+y*Math.cos(r);
		x=nx;
	}
}
