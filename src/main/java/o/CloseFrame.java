/*
 * Builds and reads WebSocket close frames whose payload is a two-byte big-endian status code
 * followed by a UTF-8 reason. Every path that sets a payload runs the same three steps: store the
 * bytes, run validateCloseCode to read and check the code, then run parseMessage to decode the
 * reason. The code 1005 marks a frame with no code, and for that code getPayloadData hands out an
 * empty buffer.
 */
package o;

import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;
import com.mixpanel.android.java_websocket.exceptions.InvalidFrameException;
import com.mixpanel.android.java_websocket.framing.Framedata;
import com.mixpanel.android.java_websocket.framing.FramedataImpl1;
import com.mixpanel.android.java_websocket.util.Charsetfunctions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CloseFrame extends FramedataImpl1 implements com.mixpanel.android.java_websocket.framing.CloseFrame {
	private static ByteBuffer emptyPayload = ByteBuffer.allocate(0);
	private int closeCode;
	private String message;

	public CloseFrame() {
		super(Framedata.Opcode.CLOSING);
		setFin(true);
	}

	public CloseFrame(int i, String str) throws InvalidDataException {
		super(Framedata.Opcode.CLOSING);
		setFin(true);
		setCodeAndMessage(i, str);
	}

	private void validateCloseCode() throws InvalidFrameException {
		// Stays 1005 when fewer than two bytes are present. The mark and reset leave the payload
		// position where it was, so parseMessage can read from the start.
		this.closeCode = 1005;
		ByteBuffer write = super.getPayloadData();
		((Buffer) write).mark();
		if (write.remaining() >= 2) {
			// The short goes into the low half of a zeroed four-byte buffer, so it is read back
			// unsigned; bytes 03 E8 give 1000 and FF FF give 65535, not -1.
			ByteBuffer allocate = ByteBuffer.allocate(4);
			((Buffer) allocate).position(2);
			allocate.putShort(write.getShort());
			((Buffer) allocate).position(0);
			this.closeCode = allocate.getInt();
			int i = this.closeCode;
			// Accepts only 1000 to 4999, except 1004, 1005, 1006 and 1015.
			if (i == 1006 || i == 1015 || i == 1005 || i > 4999 || i < 1000 || i == 1004) {
				StringBuilder sb = new StringBuilder();
				sb.append("closecode must not be sent over the wire: ");
				sb.append(this.closeCode);
				throw new InvalidFrameException(sb.toString());
			}
		}
		((Buffer) write).reset();
	}

	public final int getCloseCode() {
		return this.closeCode;
	}

	/**
	 * The byte argument is ignored; the frame always gets code 1000 and no reason.
	 */
	public CloseFrame(byte b) throws InvalidDataException {
		super(Framedata.Opcode.CLOSING);
		setFin(true);
		setCodeAndMessage(1000, "");
	}

	private void setCodeAndMessage(int i, String str) throws InvalidDataException {
		String str2 = "";
		if (str == null) {
			str = str2;
		}
		// 1015 is turned into 1005 and its reason is dropped.
		if (i != 1015) {
			str2 = str;
		} else {
			i = 1005;
		}
		// A 1005 frame keeps no payload, so a reason with it is refused.
		if (i == 1005) {
			if (str2.length() > 0) {
				throw new InvalidDataException(1002, "A close frame must have a closecode if it has a reason");
			}
			return;
		}
		byte[] messageBytes = Charsetfunctions.utf8Bytes(str2);
		// putInt writes four big-endian bytes, and position 2 leaves only the low two to copy;
		// 1000 becomes 00 00 03 E8, of which 03 E8 is kept.
		ByteBuffer allocate = ByteBuffer.allocate(4);
		allocate.putInt(i);
		((Buffer) allocate).position(2);
		ByteBuffer allocate2 = ByteBuffer.allocate(messageBytes.length + 2);
		allocate2.put(allocate);
		allocate2.put(messageBytes);
		((Buffer) allocate2).rewind();
		super.setPayload(allocate2);
		validateCloseCode();
		parseMessage();
	}

	private void parseMessage() throws InvalidDataException {
		if (this.closeCode == 1005) {
			// With no code, the whole payload is taken as the reason.
			this.message = Charsetfunctions.stringUtf8(super.getPayloadData());
			return;
		}
		ByteBuffer write = super.getPayloadData();
		// The position is saved and restored in finally, so skipping the two code bytes never
		// moves the stored buffer.
		int position = write.position();
		try {
			((Buffer) write).position(write.position() + 2);
			this.message = Charsetfunctions.stringUtf8(write);
		} catch (IllegalArgumentException e) {
			throw new InvalidFrameException(e);
		} finally {
			((Buffer) write).position(position);
		}
	}

	public final String getMessage() {
		return this.message;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append("code: ");
		sb.append(this.closeCode);
		return sb.toString();
	}

	public final void setPayload(ByteBuffer byteBuffer) throws InvalidDataException {
		super.setPayload(byteBuffer);
		validateCloseCode();
		parseMessage();
	}

	public final ByteBuffer getPayloadData() {
		return this.closeCode == 1005 ? emptyPayload : super.getPayloadData();
	}
}
