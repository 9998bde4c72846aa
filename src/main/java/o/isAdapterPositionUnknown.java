/*
 * Decodes an AVC decoder configuration record from a ByteBuffer into public fields and renders
 * them as text. The buffer constructor first applies the same defaults as the empty constructor.
 * It then reads the record in order from the buffer's current position: four header bytes, two
 * bytes split into bit fields, the SPS entries, a PPS count with its entries, and the extended
 * block. Each entry is sized by a call that reads from the same buffer before buffer.get fills the
 * array, so the steps must keep this order. A truncated buffer makes buffer.get throw
 * BufferUnderflowException.
 */
package o;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// AVC decoder configuration record.
public final class isAdapterPositionUnknown {
	public int write; // avcLevelIndication
	public int AudioAttributesCompatParcelizer; // avcProfileIndication
	public int read; // bitDepthChromaMinus8
	public int RemoteActionCompatParcelizer; // bitDepthChromaMinus8PaddingBits
	public int IconCompatParcelizer; // bitDepthLumaMinus8
	public int MediaBrowserCompat$ItemReceiver; // bitDepthLumaMinus8PaddingBits
	public int AudioAttributesImplApi26Parcelizer_2; // chromaFormat
	public int AudioAttributesImplApi21Parcelizer; // chromaFormatPaddingBits
	public int AudioAttributesImplBaseParcelizer; // configurationVersion
	public List<byte[]> MediaSessionCompat$QueueItem; // extensions
	public boolean MediaBrowserCompat$CustomActionResultReceiver; // hasExts
	public int MediaBrowserCompat$MediaItem; // lengthSizeMinusOne
	public int RatingCompat; // lengthSizeMinusOnePaddingBits
	public int MediaBrowserCompat$SearchResultReceiver; // numberOfSequenceParameterSetsPaddingBits
	public List<byte[]> MediaMetadataCompat; // ppsList
	public int MediaDescriptionCompat; // profileCompatibility
	public List<byte[]> MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver; // spsList

	/**
	 * Yields an empty record with hasExts true, chromaFormat 1 and both bit depths 0, while the
	 * padding fields start at 63, 7 and 31.
	 */
	public isAdapterPositionUnknown() {
		this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new ArrayList();
		this.MediaMetadataCompat = new ArrayList();
		this.MediaBrowserCompat$CustomActionResultReceiver = true;
		this.AudioAttributesImplApi26Parcelizer_2 = 1;
		this.IconCompatParcelizer = 0;
		this.read = 0;
		this.MediaSessionCompat$QueueItem = new ArrayList();
		this.RatingCompat = 63;
		this.MediaBrowserCompat$SearchResultReceiver = 7;
		this.AudioAttributesImplApi21Parcelizer = 31;
		this.MediaBrowserCompat$ItemReceiver = 31;
		this.RemoteActionCompatParcelizer = 31;
	}

	public isAdapterPositionUnknown(ByteBuffer buffer) {
		this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new ArrayList();
		this.MediaMetadataCompat = new ArrayList();
		this.MediaBrowserCompat$CustomActionResultReceiver = true;
		this.AudioAttributesImplApi26Parcelizer_2 = 1;
		this.IconCompatParcelizer = 0;
		this.read = 0;
		this.MediaSessionCompat$QueueItem = new ArrayList();
		this.RatingCompat = 63;
		this.MediaBrowserCompat$SearchResultReceiver = 7;
		this.AudioAttributesImplApi21Parcelizer = 31;
		this.MediaBrowserCompat$ItemReceiver = 31;
		this.RemoteActionCompatParcelizer = 31;
		// Header bytes are read as unsigned values
		this.AudioAttributesImplBaseParcelizer = buffer.get();
		// ByteBuffer.get returns a signed byte, so values above 127 come back negative; adding 256
		// restores the unsigned value, for example -28 becomes 228.
		int value = this.AudioAttributesImplBaseParcelizer;
		if(this.AudioAttributesImplBaseParcelizer < 0) {
			value = this.AudioAttributesImplBaseParcelizer + 256;
		}

		this.AudioAttributesImplBaseParcelizer = value;
		this.AudioAttributesCompatParcelizer = buffer.get();
		value = this.AudioAttributesCompatParcelizer;
		if(this.AudioAttributesCompatParcelizer < 0) {
			value = this.AudioAttributesCompatParcelizer + 256;
		}

		this.AudioAttributesCompatParcelizer = value;
		this.MediaDescriptionCompat = buffer.get();
		value = this.MediaDescriptionCompat;
		if(this.MediaDescriptionCompat < 0) {
			value = this.MediaDescriptionCompat + 256;
		}

		this.MediaDescriptionCompat = value;
		this.write = buffer.get();
		value = this.write;
		if(this.write < 0) {
			value = this.write + 256;
		}

		this.write = value;
		// The widths passed to the reader, 6 plus 2 and then 3 plus 5, each add up to one byte, so
		// these four calls consume the two bytes after the header.
		detachView reader = new detachView(buffer);
		this.RatingCompat = reader.IconCompatParcelizer(6);
		this.MediaBrowserCompat$MediaItem = reader.IconCompatParcelizer(2);
		this.MediaBrowserCompat$SearchResultReceiver = reader.IconCompatParcelizer(3);
		int spsCount = reader.IconCompatParcelizer(5);

		int index;
		for(index = 0; index < spsCount; ++index) {
			// A count of zero leaves the list empty; otherwise each entry's length is read just
			// before its bytes.
			byte[] sps = new byte[o.MediaSessionCompat$QueueItem.AudioAttributesImplApi26Parcelizer.RemoteActionCompatParcelizer(buffer)];
			buffer.get(sps);
			this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.add(sps);
		}

		// The SPS count comes from five bits, but the PPS count is a whole unsigned byte, so it
		// allows up to 255 entries.
		value = buffer.get();
		int ppsCount = value;
		if(value < 0) {
			ppsCount = value + 256;
		}

		for(index = 0; index < ppsCount; ++index) {
			byte[] pps = new byte[o.MediaSessionCompat$QueueItem.AudioAttributesImplApi26Parcelizer.RemoteActionCompatParcelizer(buffer)];
			buffer.get(pps);
			this.MediaMetadataCompat.add(pps);
		}

		// With fewer than four bytes left the extended block cannot be present, so hasExts is
		// cleared and the else branch runs even for a high profile.
		if(buffer.remaining() < 4) {
			this.MediaBrowserCompat$CustomActionResultReceiver = false;
		}

		// Extended fields are only present for the high profiles
		if(this.MediaBrowserCompat$CustomActionResultReceiver && (this.AudioAttributesCompatParcelizer == 100 || this.AudioAttributesCompatParcelizer == 110 || this.AudioAttributesCompatParcelizer == 122 || this.AudioAttributesCompatParcelizer == 144)) {
			reader = new detachView(buffer);
			// The widths 6+2, 5+3 and 5+3 take three bytes, and the extension count takes a
			// fourth, which matches the four-byte check above.
			this.AudioAttributesImplApi21Parcelizer = reader.IconCompatParcelizer(6);
			this.AudioAttributesImplApi26Parcelizer_2 = reader.IconCompatParcelizer(2);
			this.MediaBrowserCompat$ItemReceiver = reader.IconCompatParcelizer(5);
			this.IconCompatParcelizer = reader.IconCompatParcelizer(3);
			this.RemoteActionCompatParcelizer = reader.IconCompatParcelizer(5);
			this.read = reader.IconCompatParcelizer(3);
			value = buffer.get();
			int extensionCount = value;
			if(value < 0) {
				extensionCount = value + 256;
			}

			for(index = 0; index < extensionCount; ++index) {
				byte[] extension = new byte[o.MediaSessionCompat$QueueItem.AudioAttributesImplApi26Parcelizer.RemoteActionCompatParcelizer(buffer)];
				buffer.get(extension);
				this.MediaSessionCompat$QueueItem.add(extension);
			}
		} else {
			// The value -1 marks chroma format and both bit depths as absent. The padding fields
			// keep their default of 31, and the extension list stays empty.
			this.AudioAttributesImplApi26Parcelizer_2 = -1;
			this.IconCompatParcelizer = -1;
			this.read = -1;
		}

	}

	/**
	 * Prints the scalar fields under their record names; the SPS, PPS and extension lists are left
	 * out.
	 */
	public final String toString() {
		StringBuilder builder = new StringBuilder("AvcDecoderConfigurationRecord{configurationVersion=");
		builder.append(this.AudioAttributesImplBaseParcelizer);
		builder.append(", avcProfileIndication=");
		builder.append(this.AudioAttributesCompatParcelizer);
		builder.append(", profileCompatibility=");
		builder.append(this.MediaDescriptionCompat);
		builder.append(", avcLevelIndication=");
		builder.append(this.write);
		builder.append(", lengthSizeMinusOne=");
		builder.append(this.MediaBrowserCompat$MediaItem);
		builder.append(", hasExts=");
		builder.append(this.MediaBrowserCompat$CustomActionResultReceiver);
		builder.append(", chromaFormat=");
		builder.append(this.AudioAttributesImplApi26Parcelizer_2);
		builder.append(", bitDepthLumaMinus8=");
		builder.append(this.IconCompatParcelizer);
		builder.append(", bitDepthChromaMinus8=");
		builder.append(this.read);
		builder.append(", lengthSizeMinusOnePaddingBits=");
		builder.append(this.RatingCompat);
		builder.append(", numberOfSequenceParameterSetsPaddingBits=");
		builder.append(this.MediaBrowserCompat$SearchResultReceiver);
		builder.append(", chromaFormatPaddingBits=");
		builder.append(this.AudioAttributesImplApi21Parcelizer);
		builder.append(", bitDepthLumaMinus8PaddingBits=");
		builder.append(this.MediaBrowserCompat$ItemReceiver);
		builder.append(", bitDepthChromaMinus8PaddingBits=");
		builder.append(this.RemoteActionCompatParcelizer);
		builder.append('}');
		return builder.toString();
	}
}
