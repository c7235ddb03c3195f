/*
 * Immutable color kept both as separate R, G and B channels and as a packed 0xRRGGBB int, with
 * named constants. The add methods combine colors by bitwise AND per channel, not by summing, so
 * results never get brighter than either input.
 */
package br.com.quarivan.models;

public final class TotallColor {

	public static final TotallColor BRANCO = new TotallColor(0xFFFFFF);
	public static final TotallColor BRANCO_GELO = new TotallColor(0xF0F0F0);
	public static final TotallColor PRETO = new TotallColor(0x000000);

	public static final TotallColor VERMELHO = new TotallColor(0xFF0000);
	public static final TotallColor VERMELHO_CLARO = new TotallColor(0xFFCCCC);
	public static final TotallColor VERMELHO_ESCURO = new TotallColor(0xCC0000);

	public static final TotallColor VERDE = new TotallColor(0x00FF00);
	public static final TotallColor VERDE_CLARO = new TotallColor(0xCCFFCC);
	public static final TotallColor VERDE_ESCURO = new TotallColor(0x00CC00);

	public static final TotallColor AZUL = new TotallColor(0x0000FF);
	public static final TotallColor AZUL_CLARO = new TotallColor(0xCCCCFF);
	public static final TotallColor AZUL_ESCURO = new TotallColor(0x0000CC);

	public static final TotallColor AMARELO = new TotallColor(0xFFFF00);
	public static final TotallColor AMARELO_CLARO = new TotallColor(0xFFFFCC);
	public static final TotallColor AMARELO_ESCURO = new TotallColor(0xCCCC00);

	public static final TotallColor CIANO = new TotallColor(0x00FFFF);
	public static final TotallColor CIANO_CLARO = new TotallColor(0xCCFFFF);
	public static final TotallColor CIANO_ESCURO = new TotallColor(0x00CCCC);

	/**
	 * ANDs the packed value, for example add(BRANCO, 0x00FF00) gives 0x00FF00.
	 */
	public static TotallColor add(final TotallColor color, final int rgb) {
		return new TotallColor(color.RGB & rgb);
	}

	public static TotallColor add(final TotallColor color, final int r, final int g, final int b) {
		return new TotallColor(color.R & r, color.G & g, color.B & b);
	}

	public static TotallColor add(final TotallColor color1, final TotallColor color2) {
		return new TotallColor(color1.R & color2.R, color1.G & color2.G, color1.B & color2.B);
	}

	public final int R;

	public final int G;

	public final int B;

	public final int RGB;

	/**
	 * Unpacks the three low bytes and drops the top byte, for example 0xCCFFCC gives R 0xCC, G
	 * 0xFF, B 0xCC.
	 */
	public TotallColor(final int rgb) {
		this((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, (rgb >> 0) & 0xFF);
	}

	/**
	 * Channels are stored as given, and only RGB masks each to 8 bits, so r = 0x1FF keeps R =
	 * 0x1FF while the red byte of RGB is 0xFF.
	 */
	public TotallColor(final int r, final int g, final int b) {
		this.R = r;
		this.G = g;
		this.B = b;
		this.RGB = ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | ((b & 0xFF) << 0);
	}

	@Override
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("RGB ( ");
		buffer.append(((this.R < 16) ? "0" : "") + Integer.toHexString(this.R).toUpperCase());
		buffer.append(", ");
		buffer.append(((this.G < 16) ? "0" : "") + Integer.toHexString(this.G).toUpperCase());
		buffer.append(", ");
		buffer.append(((this.B < 16) ? "0" : "") + Integer.toHexString(this.B).toUpperCase());
		buffer.append(" )");
		return buffer.toString();
	}

}
