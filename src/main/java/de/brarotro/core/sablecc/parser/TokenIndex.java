/*
 * Each column is one less than the number the lexer gives the same token. For example, TNo is
 * lexer token 1 and column 0, and TVariable is lexer token 16 and column 15. Lexer token 0, white
 * space, gets no column here, and EOF takes column 16, after all the others. The parser applies
 * one instance to a token and then reads index, so the column numbers here must stay in step with
 * the tables.
 */
package de.brarotro.core.sablecc.parser;

import de.brarotro.core.sablecc.analysis.AnalysisAdapter;
import de.brarotro.core.sablecc.node.EOF;
import de.brarotro.core.sablecc.node.TCallBack;
import de.brarotro.core.sablecc.node.TComma;
import de.brarotro.core.sablecc.node.TException;
import de.brarotro.core.sablecc.node.TFloat;
import de.brarotro.core.sablecc.node.TInteger;
import de.brarotro.core.sablecc.node.TInterrupted;
import de.brarotro.core.sablecc.node.TLPar;
import de.brarotro.core.sablecc.node.TLSq;
import de.brarotro.core.sablecc.node.TName;
import de.brarotro.core.sablecc.node.TNo;
import de.brarotro.core.sablecc.node.TProgress;
import de.brarotro.core.sablecc.node.TRPar;
import de.brarotro.core.sablecc.node.TRSq;
import de.brarotro.core.sablecc.node.TString;
import de.brarotro.core.sablecc.node.TVariable;
import de.brarotro.core.sablecc.node.TYes;

/**
 * Sets index to the column of a token in the parser's tables. Tokens the grammar ignores, such as
 * white space, reach defaultCase and keep the index the parser set before.
 */
class TokenIndex extends AnalysisAdapter {
	
	/**
	 * Written by the case methods and read after apply. Because it is a field, it carries its
	 * value over from one token to the next.
	 */
	int index;
	
	@Override
	public void caseTNo(final TNo node) {
		this.index = 0;
	}
	
	@Override
	public void caseTYes(final TYes node) {
		this.index = 1;
	}
	
	@Override
	public void caseTInterrupted(final TInterrupted node) {
		this.index = 2;
	}
	
	@Override
	public void caseTProgress(final TProgress node) {
		this.index = 3;
	}
	
	@Override
	public void caseTCallBack(final TCallBack node) {
		this.index = 4;
	}
	
	@Override
	public void caseTException(final TException node) {
		this.index = 5;
	}
	
	@Override
	public void caseTComma(final TComma node) {
		this.index = 6;
	}
	
	@Override
	public void caseTLPar(final TLPar node) {
		this.index = 7;
	}
	
	@Override
	public void caseTRPar(final TRPar node) {
		this.index = 8;
	}
	
	@Override
	public void caseTLSq(final TLSq node) {
		this.index = 9;
	}
	
	@Override
	public void caseTRSq(final TRSq node) {
		this.index = 10;
	}
	
	@Override
	public void caseTInteger(final TInteger node) {
		this.index = 11;
	}
	
	@Override
	public void caseTFloat(final TFloat node) {
		this.index = 12;
	}
	
	@Override
	public void caseTName(final TName node) {
		// TName is lexer token 14, so its column is 13. After the first keyword, the lexer returns
		// later keywords as names, so they also land here.
		this.index = 13;
	}
	
	@Override
	public void caseTString(final TString node) {
		this.index = 14;
	}
	
	@Override
	public void caseTVariable(final TVariable node) {
		this.index = 15;
	}
	
	@Override
	public void caseEOF(final EOF node) {
		// End of input gets the table's last column, 16.
		this.index = 16;
	}
	
}
