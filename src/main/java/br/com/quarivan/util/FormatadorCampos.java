package br.com.quarivan.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatadorCampos {
	
	/**
	 * Pads with spaces or cuts to tam; null gives tam spaces.
	 */
	public static String MTVTipoAlfanumerico(String txt, int tam) {
		if (txt == null) {
			return String.format("%1$" + String.valueOf(tam) + "s", "");
		}
		
		String formatado = StringUtils.substituiAcentos(txt);		
		if (txt.length() <= tam) {
			int qtdeespacos = tam - txt.length();
			for (int i = 0; i < qtdeespacos; i++) {
				formatado = formatado + " ";
			}
		} else {
			formatado = formatado.substring(0, tam);
		}
				
		return formatado;
	}
	

	
	/**
	* Preenche com zeros a esquerda caso necessário. Também trata quando o número é maior que o tamanho definido.
	* @param num Valor númerico.
	* @param tam Tamanho
	* @return String formatada
	*/
	public static String MTVTipoNumerico(Integer num, int tam, String descricaoCampo) throws Exception {
		// Null counts as zero. (42, 5) gives "00042"; 123456 with tam 5 throws, because format
		// widens rather than truncates.
		if (num == null) {
			num = 0;
		}
		String resultado = String.format("%0" + String.valueOf(tam) + "d", num);
		
		if (resultado.length() > tam) {
			throw new Exception("Campo: " + descricaoCampo + ", possui tamanho superior (" + resultado.length() + ") que o necessário(" + tam + ").");	
		}
		
		return resultado;
	}
	
	/**
	* Tratamento do aredondamento de números.
	* @param dValor Número a ser arredondado
	* @param nCasas Número de casas para aredondamento
	* @param arredondaParaBaixo Tipo de aredondamento (true - para baixo / false - para cima)
	* @return Número arredondado
	*/
	public static double arredondar(double dValor, int nCasas, boolean arredondaParaBaixo) {
	
		double dArredondado = dValor;
		
		// (4.671, 2, true) gives 4.67, and (4.671, 2, false) gives 4.68. The value is scaled in
		// decimal, as it is written, so (1.1, 2, false) stays 1.1.
		dArredondado = BigDecimal.valueOf(dArredondado).movePointRight(nCasas).doubleValue();
		
		if (arredondaParaBaixo)
			dArredondado = Math.floor(dArredondado);
		else
			dArredondado = Math.ceil(dArredondado);
		
		dArredondado /= Math.pow(10, nCasas);
	
		return(dArredondado);
	}
	
	/* Recebe um número flutuante e decimais, aredonda e devolve o tamanho com os decimais prefixado. Ex.: MTVTipoValor(4.67, 6, 2) => 000467 */
	public static String MTVTipoValor(double val, int tam, int dec) {
		String resultado = "";

		// The whole-number case floors the value. If it does not fit tam, the exception is printed
		// and "0" is returned.
		if (dec < 1) {
			String result = "0";
			try {
				result = MTVTipoNumerico((int) Math.floor(val), tam,"");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return (result);
		}
		
		double dValorArredondado = arredondar(val, dec, false); 
		String decimais = "";
		for (int k = 0; k < dec; k++) {
			decimais += "0";
		}
		// Gives dec zeros after the point, so dec 2 gives the pattern "####.00".
		DecimalFormat formatador  = new DecimalFormat("####." + decimais, new DecimalFormatSymbols(new Locale("pt", "BR")));
		resultado = formatador.format(dValorArredondado);
	
		// Drops the ',' separator that pt-BR writes, whatever the default locale, so the decimals
		// are implied by position, as in 4.67 -> "000467".
		resultado = resultado.replace(",", "");
	
		String completarZeros = "";
		// Left-pads with zeros to tam; a longer result is returned as it is, not cut.
		for (int i = 0; i < (tam - resultado.length()); i++) {
			completarZeros += "0";
		}
		
		resultado = completarZeros + resultado;
	
		return resultado;	
	}

	
	public static String MTVTipoData(Date dat) {
		SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
		
		if (dat == null) {
			// A blank the width of the formatted value: 10 for dd/MM/yyyy, 7 for MM/yyyy, 6 for
			// HHmmss.
			return MTVTipoAlfanumerico("", 10);
		}
		
		return formatador.format(dat);
	}
	
	public static String MTVTipoMes(Date par) {
		SimpleDateFormat formatador = new SimpleDateFormat("MM/yyyy");
		
		if (par == null) {
			return MTVTipoAlfanumerico("", 7);
		}
				
		return formatador.format(par);
	}
	
	public static String MTVTipoHora(Date par) {
		SimpleDateFormat formatador = new SimpleDateFormat("HHmmss");
		
		if (par == null) {
			return MTVTipoAlfanumerico("", 6);
		}
				
		return formatador.format(par);
	}
}
