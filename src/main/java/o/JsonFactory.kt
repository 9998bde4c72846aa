package o

internal interface JsonFactory {

}
