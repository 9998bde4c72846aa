// Stand-in for the PDF SDK's stamp drawable as the o/ copies name it: a page drawable of one
// annotation (IconCompatParcelizer, whose property 1 is its page index); written from o/setTrimPathStart.java.
package o;

public abstract class setFillColor extends JsonRawValue {
    public isRecyclable IconCompatParcelizer;
}
