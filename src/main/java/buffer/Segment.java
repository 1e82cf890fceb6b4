package buffer;

public final class Segment {
	public final byte[] data;
	public int pos;
	public int limit;
	public boolean owner;
	public Segment next;
	public Segment prev;

	/**
	 * Creates a new segment that wraps `data`.
	 *
	 * @param data 数据
	 */
	public Segment(byte[] data) {
		// Wrapped arrays are marked not owned. Only the no-arg constructor, which allocates its
		// own 8192-byte array, sets owner.
		this.data = data;
		this.pos = 0;
		this.limit = 0;
		this.owner = false;
	}

	public Segment() {
		this.data = new byte[8192];
		this.owner = true;
	}
}
