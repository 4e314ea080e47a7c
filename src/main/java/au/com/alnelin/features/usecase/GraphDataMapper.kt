package au.com.alnelin.features.usecase

class GraphDataMapper
